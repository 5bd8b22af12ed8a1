/*
 * Requires authentication for every request, with form login, logout and HTTP Basic, and checks
 * credentials against the users table over JDBC using BCrypt password hashes.
 */
package org.garretro.domain.spring.app.security;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig extends WebSecurityConfigurerAdapter {
 
    @Autowired
    private DataSource dataSource;
     
    // Configures JDBC authentication on the injected AuthenticationManagerBuilder
 
    @Autowired
    public void configAuthentication(AuthenticationManagerBuilder auth) throws Exception {
        // The first query must return username, password and enabled in that order, here user,
        // pass and confirmed. The second returns username and authority pairs, so each user_level
        // value becomes an authority. Stored pass values must be BCrypt hashes, because plain text
        // never matches.
        auth.jdbcAuthentication().passwordEncoder(new BCryptPasswordEncoder()).dataSource(dataSource)
          .usersByUsernameQuery("select user, pass, confirmed from users where user=?")
          .authoritiesByUsernameQuery("select user, user_level from users where user=?");
    }
     
    @Override
    protected void configure(HttpSecurity http) throws Exception {
        // No path is excluded, so the root, /info and the /project endpoints all require login.
        // Only the login and logout pages are open to everyone.
        http.authorizeRequests()
            .anyRequest().authenticated()
            .and()
            .formLogin().permitAll()
            .and()
            .logout().permitAll()
            .and()
            .httpBasic();
    }
}
