package com.esri.arcgis.portal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

/**
 * Starts, waits for and ends processes.
 */
public class ProcessUtil {

	/**
	 * @param homeDir the directory the program lies under
	 * @param relativePath the program's path under homeDir
	 * @param args the program's arguments
	 * @return a builder of the program with its arguments, its errors merged into its output
	 */
	public static ProcessBuilder generateShellProcessBuilder(String homeDir, String relativePath, String[] args) {
		List<String> command = new ArrayList<String>();
		command.add(homeDir + relativePath);
		command.addAll(Arrays.asList(args));
		return new ProcessBuilder(command).redirectErrorStream(true);
	}

	/**
	 * Starts the process, copies its output into the stream and waits for its end.
	 */
	public static void waitForProcessExec(ProcessBuilder processBuilder, OutputStream os) throws IOException, InterruptedException {
		Process process = processBuilder.start();
		try (InputStream is = process.getInputStream()) {
			is.transferTo(os);
		}
		process.waitFor();
	}

	/**
	 * Ends the processes whose program has that file name and that run as the owner.
	 * @param owner a user name, "" for the current user
	 */
	public static void kill(String processName, String owner) {
		String user = user(owner);
		ProcessHandle.allProcesses()
				.filter(p -> p.info().command().map(c -> Paths.get(c).getFileName().toString().equals(processName)).orElse(false))
				.filter(p -> p.info().user().equals(Optional.of(user)))
				.forEach(ProcessHandle::destroyForcibly);
	}

	/**
	 * Ends the process with that id when it runs as the owner.
	 * @param owner a user name, "" for the current user
	 */
	public static void kill(int pid, String owner) {
		String user = user(owner);
		ProcessHandle.of(pid)
				.filter(p -> p.info().user().equals(Optional.of(user)))
				.ifPresent(ProcessHandle::destroyForcibly);
	}

	private static String user(String owner) {
		return owner.isEmpty() ? ProcessHandle.current().info().user().orElse("") : owner;
	}
}
