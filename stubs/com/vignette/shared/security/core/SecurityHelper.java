/* Stand-in for the shared security library's handler helper: it only keeps the configuration adapter. */
package com.vignette.shared.security.core;

import com.vignette.shared.security.config.ConfigurationAdapter;

public class SecurityHelper {
	private ConfigurationAdapter configAdapter;

	public void setConfigAdapter(ConfigurationAdapter configAdapter) {
		this.configAdapter = configAdapter;
	}

	public ConfigurationAdapter getConfigurationAdatper() {
		return configAdapter;
	}
}
