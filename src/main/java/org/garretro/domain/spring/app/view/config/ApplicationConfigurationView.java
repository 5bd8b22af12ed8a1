/*
 * Exposes the shared static settings of ApplicationConfiguration as a named, view-scoped bean for
 * pages. Its @EnableJpaRepositories switches on Spring Data JPA repository scanning under
 * org.garretro.domain.
 */
package org.garretro.domain.spring.app.view.config;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.inject.Named;

import org.garretro.domain.spring.app.config.ApplicationConfiguration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.stereotype.Component;

@Named
@Component
@ManagedBean
@ViewScoped
@EnableJpaRepositories("org.garretro.domain")
public class ApplicationConfigurationView extends ApplicationConfiguration {
}
