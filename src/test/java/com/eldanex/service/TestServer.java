/*
 * Shared base for the service tests, where each port is a JAX-WS client built from the service's
 * WSDL under base. Each test instance logs in three users and creates an objects port in field
 * initialisers, so subclasses can use them in their own fields.
 */
package com.eldanex.service;

import com.eldanex.service.login.EldanexLoginService;
import com.eldanex.service.object.EldanexObjectService;
import com.eldanex.ux.common.bean.ObjectIdentifier;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.Assert;
import org.junit.function.ThrowingRunnable;

/** Starts the web app in an embedded Jetty once a run; the area tests extend it. */
public abstract class TestServer extends Assert {
	/**
	 * Null until the server has started, then the services URL prefix; it is read and set only
	 * under the class lock of port.
	 */
	private static String base;
	protected final SessionIdentifier editor = login("editor"), admin = login("admin"), viewer = login("viewer");
	protected final EldanexObjectService objects = port(EldanexObjectService.class);

	public static synchronized <T> T port(Class<T> type) {
		try {
			if (base == null) {
				Server server = new Server(0);
				WebAppContext app = new WebAppContext("src/main/webapp", "/");
				app.setParentLoaderPriority(true);
				server.setHandler(app);
				server.start();
				// Port 0 lets the system choose a port, and the chosen port is read back from the
				// first connector.
				base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/services/";
			}
			QName name = new QName("http://www.eldanex.com/ws/api", type.getSimpleName());
			return Service.create(new URL(base + type.getSimpleName() + "?wsdl"), name).getPort(type);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static SessionIdentifier login(String userName) {
		// Passwords follow one pattern, the capitalised user name plus #2026; for example, editor
		// logs in with Editor#2026.
		return port(EldanexLoginService.class).login(userName, userName.substring(0, 1).toUpperCase() + userName.substring(1) + "#2026").getSessionIdentifier();
	}

	/**
	 * Lists every object with no paging or template and turns their names into a string such as
	 * [Harbour.jpg, Launch.mp4].
	 */
	public String names(DAMObjectCollectionIdentifier collection, SessionIdentifier session) {
		return objects.retrieveAllObjects(collection, null, null, session).getObjects().stream().map(DAMObject::getName)
				.collect(Collectors.toList()).toString();
	}

	public static List<ObjectIdentifier> ids(String... ids) {
		return Arrays.stream(ids).map(ObjectIdentifier::new).collect(Collectors.toList());
	}

	/**
	 * Passes only if the call throws a SOAPFaultException, the form in which a service error
	 * reaches the client.
	 */
	public static void fault(ThrowingRunnable call) {
		assertThrows(SOAPFaultException.class, call);
	}
}
