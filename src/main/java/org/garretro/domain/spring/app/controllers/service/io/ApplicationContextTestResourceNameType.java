/*
 * Registers a File bean named "namedFile" for readme.txt. The path is relative to the process's
 * working directory, and the file does not have to exist for the bean to be created.
 */
package org.garretro.domain.spring.app.controllers.service.io;

import java.io.File;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Application Context Test Resource Name Type
 */
@Configuration
public class ApplicationContextTestResourceNameType {

	@Bean(name="namedFile")
	public File namedFile() {
		return new File("readme.txt");
	}
}
