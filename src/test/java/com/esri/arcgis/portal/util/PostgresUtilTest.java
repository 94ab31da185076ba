/*
 * Runs PostgresUtil against the machine's real PostgreSQL binaries. makeHome builds one temporary
 * home whose bin links to the installed programs, and points install.dir into the temporary work
 * directory. Each test gets a fresh data directory and a free port, and initialize runs initDB
 * there. stopWhatWasStarted stops any server a test left running, so tests do not disturb one
 * another.
 */
package com.esri.arcgis.portal.util;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs against the machine's PostgreSQL: a temporary PostgreSQL home whose bin links to pg_config --bindir.
 * PostgreSQL refuses root, so run these as another user (.ci/run uses postgres).
 */
class PostgresUtilTest {

	/**
	 * The database superuser is created by initDB and used by every command.
	 */
	private static final String USER = "pgadmin";

	/**
	 * Static, so one temporary directory serves all the tests of the class.
	 */
	@TempDir
	static Path work;

	static String home;

	/**
	 * A new directory for each test, so every data directory starts empty.
	 */
	@TempDir
	Path dataParent;

	String data;
	String log;
	int port;

	@BeforeAll
	static void makeHome() throws Exception {
		Path homeDir = Files.createDirectories(work.resolve("pgsql"));
		// PostgresUtil finds the programs under home/bin. The link makes the installed bindir
		// appear there, which needs symbolic-link support.
		Files.createSymbolicLink(homeDir.resolve("bin"), Paths.get(pgConfig("--bindir")));
		home = homeDir.toString();
		// PathLocator reads install.dir, so the etc and logs directories land under the temporary
		// work directory. The property is global to the JVM.
		System.setProperty("install.dir", work.resolve("install").toString());
	}

	static String pgConfig(String option) throws IOException, InterruptedException {
		Process process = new ProcessBuilder("pg_config", option).start();
		// All output is read before waitFor, so a full pipe cannot leave the child blocked.
		String out = StreamUtil.readStringFromStream(process.getInputStream()).trim();
		process.waitFor();
		return out;
	}

	void initialize() throws Exception {
		data = dataParent.resolve("data").toString();
		log = dataParent.resolve("logs").resolve("postgres.log").toString();
		// Port 0 lets the system pick a free port. The socket closes at once so the server can
		// bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		PostgresUtil.initDB(home, data, USER);
	}

	@AfterEach
	void stopWhatWasStarted() throws Exception {
		// data stays null when a test never called initialize, and then there is nothing to stop.
		if (data != null && PostgresUtil.isServerRunning(home, data, port, false)) {
			PostgresUtil.stopServer(home, data, port);
		}
	}

	@Test
	void initDBConfiguresAnEmptyDataDirectoryOnly() throws Exception {
		assertFalse(PostgresUtil.isDBConfigured(dataParent.resolve("data").toString()));
		initialize();
		assertTrue(PostgresUtil.isDBConfigured(data));
		// A second initDB on the now non-empty data directory must fail with this exact message.
		Exception e = assertThrows(Exception.class, () -> PostgresUtil.initDB(home, data, USER));
		assertEquals("The data directory '" + data + "' is not empty.", e.getMessage());
	}

	@Test
	void startsChecksAndStopsTheServer() throws Exception {
		initialize();
		PostgresUtil.startServer(home, data, log, port);
		assertTrue(PostgresUtil.isServerRunning(home, data, port));
		assertTrue(PostgresUtil.isServerRunning(home, data, port, USER));
		assertTrue(PostgresUtil.isServerRunning(home, data, port, false));
		assertTrue(PostgresUtil.isServerRunning(home, data, port, USER, true));
		// Readiness is checked by port and user alone, with no data directory.
		assertTrue(PostgresUtil.isServerReady(home, null, port, USER));
		PostgresUtil.stopServer(home, data, port);
		assertFalse(PostgresUtil.isServerRunning(home, data, port, false));
		assertFalse(PostgresUtil.isServerReady(home, null, port, USER));

		// The boolean variants of start and stop must also work together.
		PostgresUtil.startServer(home, data, log, port, true);
		assertTrue(PostgresUtil.isServerRunning(home, data, port, true));
		PostgresUtil.stopServer(home, data, port, true);
		assertFalse(PostgresUtil.isServerRunning(home, data, port, false));
	}

	@Test
	void runsDatabaseCommandsOnARunningServerOnly() throws Exception {
		initialize();
		Exception e = assertThrows(Exception.class, () -> PostgresUtil.createDB("appdb", home, data, port, USER));
		// Commands are refused before the server runs, and the message names the port.
		assertEquals("The PostgreSQL server is not running on port " + port + ".", e.getMessage());

		PostgresUtil.startServer(home, data, log, port);
		PostgresUtil.createDB("appdb", home, data, port, USER);
		// ALTER ROLE is the tag psql prints once the password has been set.
		assertTrue(PostgresUtil.createDBSuperUser(USER, "s3cret", "appdb", home, data, port).contains("ALTER ROLE"));

		Path sql = Files.writeString(dataParent.resolve("rows.sql"),
				"CREATE TABLE t (x int);\nINSERT INTO t VALUES (1), (2);\nSELECT count(*) AS counted FROM t;\n");
		String out = PostgresUtil.executeSQLFile(sql.toString(), "appdb", home, data, port, USER);
		// (?s) lets the match span lines: the header "counted", its dashes, then the value 2.
		assertTrue(out.matches("(?s).*counted\\s*-+\\s*2\\s.*"), out);
		Path failing = Files.writeString(dataParent.resolve("failing.sql"), "SELECT * FROM missing_table;\n");
		assertThrows(Exception.class, () -> PostgresUtil.executeSQLFile(failing.toString(), "appdb", home, data, port, USER, "s3cret"));

		// -At prints unaligned rows without headers, so the answer is the bare "t".
		String password = PostgresUtil.executePGCommand("psql", new String[] {"-d", "appdb", "-p", String.valueOf(port), "-U", USER, "-At", "-c",
				"SELECT rolpassword IS NOT NULL FROM pg_authid WHERE rolname = current_user"}, home, data, port, "s3cret");
		assertEquals("t", password.trim());
	}

	@Test
	void rotatesTheServerLog() throws Exception {
		initialize();
		PostgresUtil.startServer(home, data, log, port);
		PostgresUtil.logRotate(home, data, port);
		// pg_ctl's output is expected in pg_ctl.log under home, where it confirms the rotation
		// signal.
		assertTrue(Files.readString(Paths.get(home, "pg_ctl.log")).contains("server signaled to rotate log file"));
	}

	@Test
	void getVersionGivesTheServersVersion() throws Exception {
		// The second word of pg_config --version is the version number. The server's version line
		// must carry it after "PostgreSQL) ".
		String version = pgConfig("--version").split(" ")[1];
		assertTrue(PostgresUtil.getVersion(home).contains("PostgreSQL) " + version), PostgresUtil.getVersion(home));
	}

	@Test
	void cleanupPGProcessesEndsTheServer() throws Exception {
		initialize();
		PostgresUtil.startServer(home, data, log, port);
		PostgresUtil.cleanupPGProcesses();
		// Ending processes is not instant, so the loop polls up to 40 × 250 ms = 10 s for the
		// server to go.
		for (int i = 0; i < 40 && PostgresUtil.isServerRunning(home, data, port, false); i++) {
			Thread.sleep(250);
		}
		assertFalse(PostgresUtil.isServerRunning(home, data, port, false));
	}
}
