/*
 * Builds line chart points from data/chart.json, turning its keys into integers and its values
 * into doubles.
 */
package org.garretro.domain.beans.chart.service;

import java.util.Map;
import java.util.TreeMap;

import org.garretro.domain.spring.app.config.ApplicationConfiguration;

public class DataService {

	public Map<Integer, Double> getLineChartData() {
		// Integer keys in a TreeMap sort numerically, so "10" follows "5", which string order
		// would reverse.
		Map<Integer, Double> data = new TreeMap<Integer, Double>();
		ApplicationConfiguration.getJSON("data/chart.json")
				.forEach((x, y) -> data.put(Integer.valueOf(x), Double.valueOf(y)));
		return data;
	}
}
