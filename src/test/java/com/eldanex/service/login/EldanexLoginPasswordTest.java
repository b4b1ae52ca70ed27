package com.eldanex.service.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.eldanex.service.TestServer;
import com.eldanex.service.util.EldanexRepository;
import com.eldanex.ux.common.bean.SessionIdentifier;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import javax.xml.ws.soap.SOAPFaultException;
import org.junit.Test;

public class EldanexLoginPasswordTest {
	private final EldanexLoginService login;

	public EldanexLoginPasswordTest() throws Exception {
		login = TestServer.port(EldanexLoginService.class);
	}

	@Test
	public void changesAndResetsPasswords() {
		assertTrue(login.validatePasswordAgainstRules("Abcdefg1"));
		assertFalse(login.validatePasswordAgainstRules("abcdefg1"));
		SessionIdentifier id = login.login("viewer", "Viewer#2026").getSessionIdentifier();
		assertTrue(login.validatePassword("Viewer#2026", id));
		login.changePassword("Viewer#2026", "Changed#2027", id);
		assertFalse(login.validatePassword("Viewer#2026", id));
		login.changePasswordByLoginName("Changed#2027", "Viewer#2026", "viewer");
		StringBuilder mail = new StringBuilder();
		Logger logger = Logger.getLogger(EldanexLoginServiceImpl.class.getName());
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				mail.append(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		logger.addHandler(handler);
		login.resetPasswordByEmailAddress("viewer@eldanex.example");
		logger.removeHandler(handler);
		String password = mail.substring(mail.lastIndexOf(" ") + 1);
		assertEquals("u3", login.login("viewer", password).getUser().getUserId());
		assertThrows(SOAPFaultException.class, () -> login.login("viewer", "Viewer#2026"));
		login.changePasswordByLoginName(password, "Viewer#2026", "viewer");
		assertThrows(SOAPFaultException.class, () -> login.resetPassword("nobody"));
	}

	@Test
	public void refusesBrokenRulesWrongOldPasswordsAndTimedOutSessions() {
		SessionIdentifier id = login.login("viewer", "Viewer#2026").getSessionIdentifier();
		assertThrows(SOAPFaultException.class, () -> login.changePassword("Viewer#2026", "Abcdefg1", id));
		assertThrows(SOAPFaultException.class, () -> login.changePassword("wrong", "Viewer#2028", id));
		login.validatePassword("Viewer#2026", id);
		EldanexRepository.get().sessions.get(id.getId()).lastUsed -= 1801000;
		assertThrows(SOAPFaultException.class, () -> login.sessionKeepAlive(id));
	}
}
