/*
 * Supplies a fixed user name and password to JavaMail whenever a mail session asks for SMTP
 * authentication, returning the constructor's values unchanged on each request.
 */
package com.dangdang.ses.validator;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * @Title: SimpleEmailValidator.java 
 * @Package com.dangdang.ses.validator 
 * @Description: SMTP用户认证
 */
public class SimpleEmailValidator extends Authenticator {
	
	private String userName;
	private String password;
	
	public SimpleEmailValidator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}
	
	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(userName, password);
	}
}
