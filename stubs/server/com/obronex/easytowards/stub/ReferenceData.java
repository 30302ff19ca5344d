package com.obronex.easytowards.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/** The app's reference data (the asset CityJobDatabase reads: kind \t id \t parent_id \t name), so ids and names agree. */
public class ReferenceData {
	public static final String PATH = "src/main/assets/reference.txt";
	private final Map<String, Map<String, String>> names = new HashMap<>();

	public ReferenceData(String path) throws IOException {
		for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
			String[] row = line.split("\t");
			names.computeIfAbsent(row[0], k -> new HashMap<>()).put(row[1], row[3]);
		}
	}

	/** The name of the row of this kind (city, job, industry, major, degree, salary, nation) with this id, or null. */
	public String name(String kind, String id) {
		Map<String, String> byId = names.get(kind);
		return byId == null ? null : byId.get(id);
	}
}
