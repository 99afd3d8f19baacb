/*
 * Tests SimpleEmailSender against a GreenMail SMTP server on localhost. Each test builds the same
 * email in setUp, calls send or sendBatch, then compares the returned status codes with the
 * messages the server received. The expected codes are 100 for a delivered message and 200 for a
 * failed one.
 */
package com.dangdang.ses.biz;

import static org.junit.Assert.*;

import com.dangdang.ses.model.SimpleEmail;
import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import javax.mail.internet.MimeMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * @Title: SimpleEmailSenderTest.java 
 * @Package com.dangdang.ses.biz 
 * @Description: 用GreenMail测试发送
 */
public class SimpleEmailSenderTest {
	
	/**
	 * The rule starts a fresh server on port 25 for each test, so the received-message count
	 * starts at zero in every test.
	 */
	@Rule
	public GreenMailRule mail = new GreenMailRule(new ServerSetup(25, null, "smtp"));
	private SimpleEmail email = new SimpleEmail();
	
	@Before
	public void setUp() {
		// Registers the same address and key that the email carries, so the login succeeds;
		// changing one without the other makes sending fail.
		mail.setUser("a@x", "key");
		email.setSender("a@x");
		email.setSenderKey("key");
		email.setSubject("hi");
		email.setContent("text");
	}
	
	@Test
	public void send() throws Exception {
		assertEquals(100, SimpleEmailSender.send(email, "localhost", "b@x"));
		MimeMessage m = mail.getReceivedMessages()[0];
		assertEquals("a@x", m.getFrom()[0].toString());
		assertEquals("b@x", m.getAllRecipients()[0].toString());
		assertEquals("hi", m.getSubject());
		assertEquals("text", GreenMailUtil.getBody(m));
	}
	
	@Test
	public void sendWithWrongKey() {
		email.setSenderKey("bad");
		// A key that does not match the server's user gives 200, and no message is delivered.
		assertEquals(200, SimpleEmailSender.send(email, "localhost", "b@x"));
		assertEquals(0, mail.getReceivedMessages().length);
	}
	
	@Test
	public void sendBatch() {
		// Results come back in recipient order: the address containing a space gets 200, the valid
		// one gets 100, and only one message arrives.
		assertArrayEquals(new int[] {200, 100}, SimpleEmailSender.sendBatch(email, "localhost", new String[] {"c d@x", "b@x"}));
		assertEquals(1, mail.getReceivedMessages().length);
		// An empty recipient array yields null rather than an empty array.
		assertNull(SimpleEmailSender.sendBatch(email, "localhost", new String[0]));
	}
}
