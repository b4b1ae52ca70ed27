/* Stand-in for the shared security library's configuration adapter: a marker that the handlers keep. */
package com.vignette.shared.security.config;

public interface ConfigurationAdapter {
}
