/*
 * Holds the sender's login address and password together with a message's subject and body text,
 * as a plain bean with getters and setters and no checks, so any field stays null until set.
 */
package com.dangdang.ses.model;

/**
 * @Title: SimpleEmail.java 
 * @Package com.dangdang.ses.model 
 * @Description: 邮件信息
 */
public class SimpleEmail {
	
	//发送者邮箱地址，也是登录名
	private String sender;
	//发送者邮箱密码
	private String senderKey;
	private String subject;
	private String content;
	
	public String getSender() {
		return sender;
	}
	
	public void setSender(String sender) {
		this.sender = sender;
	}
	
	public String getSenderKey() {
		return senderKey;
	}
	
	public void setSenderKey(String senderKey) {
		this.senderKey = senderKey;
	}
	
	public String getSubject() {
		return subject;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	public String getContent() {
		return content;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
}
