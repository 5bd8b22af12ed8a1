/*
 * Fetches a remote URL with HTTP basic authentication and can decode the body as a list of
 * ProjectDTO.
 */
package org.garretro.domain.beans.project.service;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

import org.garretro.domain.model.event.project.ProjectDTO;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

@Service
public class ProjectDataService {

	public String getClientRequest(Map<String, String> params) {
		// Reads the keys user, password and url from params; a new RestTemplate is built on every
		// call, so no client is shared between requests.
		return new RestTemplateBuilder().basicAuthentication(params.get("user"), params.get("password")).build()
				.getForObject(URI.create(params.get("url")), String.class);
	}

	public List<ProjectDTO> getProjectAllRequest(Map<String, String> params) throws IOException {
		// Expects a JSON array of objects; a field ProjectDTO lacks makes a default ObjectMapper
		// fail.
		return new ObjectMapper().readValue(getClientRequest(params), new TypeReference<List<ProjectDTO>>() {});
	}
}
