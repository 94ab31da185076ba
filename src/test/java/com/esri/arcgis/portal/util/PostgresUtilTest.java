package com.esri.arcgis.portal.util;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs against the machine's PostgreSQL: a temporary PostgreSQL home whose bin links to pg_config --bindir.
 * PostgreSQL refuses root, so run these as another user (.ci/run uses postgres).
 */
class PostgresUtilTest {

	@TempDir
	static Path work;

	static String home;

	@BeforeAll
	static void makeHome() throws Exception {
		Path homeDir = Files.createDirectories(work.resolve("pgsql"));
		Files.createSymbolicLink(homeDir.resolve("bin"), Paths.get(pgConfig("--bindir")));
		home = homeDir.toString();
		System.setProperty("install.dir", work.resolve("install").toString());
	}

	static String pgConfig(String option) throws IOException, InterruptedException {
		Process process = new ProcessBuilder("pg_config", option).start();
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
		process.waitFor();
		return out;
	}

	@Test
	void getVersionGivesTheServersVersion() throws Exception {
		String version = pgConfig("--version").split(" ")[1];
		assertTrue(PostgresUtil.getVersion(home).contains("PostgreSQL) " + version), PostgresUtil.getVersion(home));
	}
}
