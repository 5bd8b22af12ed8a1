/*
 * Looks up the Log4j 2 logger for a class through LogManager; no configuration is changed.
 */
package org.garretro.domain.cli.config;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Config {

	public static Logger setLogManager(Class<?> clazz) {
		return LogManager.getLogger(clazz);
	}
}
