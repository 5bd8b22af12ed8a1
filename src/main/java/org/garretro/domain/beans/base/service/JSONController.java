/*
 * Reads a JSON object from a classpath resource, decoded as UTF-8, into a flat map of strings.
 */
package org.garretro.domain.beans.base.service;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;
import org.springframework.core.io.ClassPathResource;

public class JSONController {

	public Map<String, String> getMapFromJSON(String fileName) throws IOException, ParseException {
		// A missing resource throws IOException, malformed JSON throws ParseException, and a
		// top-level array fails the cast below.
		try (Reader reader = new InputStreamReader(new ClassPathResource(fileName).getInputStream(), StandardCharsets.UTF_8)) {
			JSONObject json = (JSONObject) new JSONParser().parse(reader);
			Map<String, String> items = new HashMap<String, String>();
			// String.valueOf turns 12.5 into "12.5", a nested object into its JSON text and JSON
			// null into "null".
			json.forEach((key, value) -> items.put(String.valueOf(key), String.valueOf(value)));
			return items;
		}
	}
}
