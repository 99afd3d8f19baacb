/*
 * Sends a plain-text email to one address through an SMTP host that requires login, or to several
 * addresses one at a time. send builds a fresh session for each call and reports the outcome as a
 * status code instead of throwing, and sendBatch collects those codes per receiver.
 */
package com.dangdang.ses.biz;

import com.dangdang.ses.model.SimpleEmail;
import com.dangdang.ses.validator.SimpleEmailValidator;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * @Title: SimpleEmailSender.java 
 * @Package com.dangdang.ses.biz 
 * @Description: 邮件发送类
 */
public class SimpleEmailSender {
	
	/**
	 * @param simpleEmail
	 * @param emailHost 邮件服务器地址
	 * @param receiver 接收者邮箱地址
	 * @return 发送成功返回100，出现异常返回200
	 */
	public static int send(SimpleEmail simpleEmail ,String emailHost ,String receiver) {
		try {
			Properties properties = new Properties();
			// Built from the sender address and its key, it is the session's authenticator, needed
			// because mail.smtp.auth is set to true.
			SimpleEmailValidator auth = new SimpleEmailValidator(simpleEmail.getSender(), simpleEmail.getSenderKey());
			/**
			 * SMTP服务器地址
			 */
			properties.put("mail.smtp.host", emailHost);
			/**
			 * @关键！！！！SMTP服务器需要用户认证
			 */
			properties.put("mail.smtp.auth", "true");
			//安全性认证
			Session session = Session.getInstance(properties, auth);
			//构造信息体
			Message message = new MimeMessage(session);
			// The sender address is both the From header and the login name used above.
			Address sender = new InternetAddress(simpleEmail.getSender());
			message.setFrom(sender);
			message.setRecipient(Message.RecipientType.TO, new InternetAddress(receiver));
			message.setSubject(simpleEmail.getSubject());
			message.setSentDate(new Date());
			message.setText(simpleEmail.getContent());
			//发送操作
			Transport.send(message);
			return 100;
		} catch (Exception e) {
			// Any failure lands here, including a malformed address, a null simpleEmail or an SMTP
			// error, and only the message text is printed.
			System.err.println("发送邮件时出现异常."+e.getMessage());
			return 200;
		}
	}
	
	/**
	 * @param simpleEmail
	 * @param emailHost 邮件服务器地址
	 * @param receivers 接收者邮箱地址数组
	 * @return 每个接收者的发送结果，接收者为空时返回null
	 */
	public static int[] sendBatch(SimpleEmail simpleEmail,String emailHost,String[] receivers){
		int[] results = null;
		if(null != receivers && receivers.length > 0){
			results = new int[receivers.length];
			for(int i = 0 ; i < receivers.length;i++){
				// A failure for one receiver is stored as 200 and does not stop the loop, so three
				// receivers with a bad second one give {100, 200, 100}.
				results[i] = send(simpleEmail,emailHost,receivers[i]);
			}
			return results;
		}else{
			// A null or empty array yields null, not an empty array.
			return results;
		}
	}
}
