package com.eldanex.service;

import com.eldanex.service.object.EldanexObjectService;
import com.eldanex.ux.common.bean.SessionIdentifier;
import com.eldanex.ux.object.bean.DAMObject;
import com.eldanex.ux.object.bean.DAMObjectCollectionIdentifier;

import java.net.URL;
import java.util.stream.Collectors;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/** Starts the web app in an embedded Jetty on a free port, once a run, and gives client proxies. */
public final class TestServer {
	private static String base;

	public static synchronized String base() throws Exception {
		if (base == null) {
			Server server = new Server(0);
			WebAppContext app = new WebAppContext("src/main/webapp", "/");
			app.setParentLoaderPriority(true);
			server.setHandler(app);
			server.start();
			base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		}
		return base;
	}

	public static <T> T port(Class<T> type) throws Exception {
		String name = type.getSimpleName();
		QName qname = new QName("http://www.eldanex.com/ws/api", name);
		return Service.create(new URL(base() + "/services/" + name + "?wsdl"), qname).getPort(type);
	}

	/** The names of the objects that a collection holds, as the object service retrieves them. */
	public static String names(DAMObjectCollectionIdentifier collection, SessionIdentifier session) throws Exception {
		return port(EldanexObjectService.class).retrieveAllObjects(collection, null, null, session).getObjects().stream().map(DAMObject::getName)
				.collect(Collectors.toList()).toString();
	}

	public static SessionIdentifier login(String userName, String password) throws Exception {
		return port(com.eldanex.service.login.EldanexLoginService.class).login(userName, password).getSessionIdentifier();
	}
}
