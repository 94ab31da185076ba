package com.esri.arcgis.portal.util;

import com.esri.arcgis.discovery.logging.Logger;
import com.esri.arcgis.discovery.logging.LoggerFactory;
import com.esri.arcgis.discovery.util.OSUtil;
import com.esri.arcgis.discovery.util.PathLocator;
import com.esri.arcgis.discovery.util.StringUtil;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a utility class for managing the embedded PostgreSQL database.
 */

public class PostgresUtil {


	public static Logger logger;

    /**
     * This method initializes PostgreSQL database.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath the path to the directory where the data for the new database will be stored.
     * @param pgUser database user passed to the initialization command.
     * @throws Exception thrown if an exception occurs during execution.
     */
    public static String initDB(String postgresHomeDirPath, String dataDirPath, String pgUser) throws Exception {
        File dataDir = new File(dataDirPath);


        if (dataDir.exists()) {
            try {
                if (dataDir.list().length > 0)
                    throw wrapException(
                            new Exception(
                                    decryptString(17658, -12391) + dataDirPath + decryptString(17622, 11625)));
            } catch (Exception e) {
                throw wrapException(e);
            }
        }


        String initDBPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17661, 1337);
        ProcessBuilder initDBPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, initDBPath,
                new String[]{decryptString(17540, 30328), dataDirPath, decryptString(17643, 12896), decryptString(17655, -14072), decryptString(17615, 19751), pgUser});
        final String response;
        InputStream is = initDBPB.start().getInputStream();

        try {
            response = StreamUtil.readStringFromStream(is);

            try {
                is.close();


                if (dataDir.list().length <= 0)
                    throw wrapException(new Exception(decryptString(17659, -4450) + response));

            } catch (Exception e) {
                throw wrapException(e);
            }



            String pidsDir = PathFinder.getPidsDir(true);
            String postgresPIDPath = pidsDir + File.separator + decryptString(17546, -17110);


            postgresPIDPath = postgresPIDPath.replaceAll(decryptString(17637, -7076), decryptString(17605, 29848));
            PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(dataDirPath + File.separator + decryptString(17623, 1718), true)));

            pw.println(decryptString(17613, 25158) + postgresPIDPath + "'");
            pw.close();
        } finally {
            try {
                if (is != null)
                    is.close();
            } catch (Exception e) {
                throw wrapException(e);
            }
        }


        return response;
    }

    /**
     * This method creates a database in an embedded PostgreSQL instance.
     * @param dbName name of the new database.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @param pgUser user to create the database under.
     * @return the method returns the output of execution.
     * @throws Exception this exception is thrown if the database isn't running.
     */
    public static String createDB(String dbName, String postgresHomeDirPath, String dataDirPath, int pgPort, String pgUser) throws Exception {
        try {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                throw new Exception(decryptString(17602, -14842) + pgPort + decryptString(17601, 4519));
        } catch (Exception e) {
            throw wrapException(e);
        }
        String createDBPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17660, 23905);
        ProcessBuilder createDBPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, createDBPath,
                new String[]{decryptString(17620, 20694), String.valueOf(pgPort), decryptString(17615, 19751), pgUser, dbName});
        final String response;
        InputStream is = createDBPB.start().getInputStream();
        try {
            response = StreamUtil.readStringFromStream(is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        }
        return response;
    }

    public static String createDBSuperUser(String pgUser, String pgPwd, String dbName,
    		String postgresHomeDirPath, String dataDirPath, int pgPort) throws Exception {
        try {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                throw new Exception(decryptString(17602, -14842) + pgPort + decryptString(17601, 4519));
        } catch (Exception e) {
            throw wrapException(e);
        }
    	String command = null;
    	if (OSUtil.isWindows())
    		command = decryptString(17619, -9630) + pgUser + decryptString(17612, -1522) + pgPwd + "'";
    	else
    		command = decryptString(17627, 29097) + pgUser + decryptString(17609, -8071) + pgPwd + "'";

        String psqlPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17600, 13458);

        ProcessBuilder createDBAdminPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, psqlPath,
        												new String[]{decryptString(17618, -31847), dbName, decryptString(17642, -18023),
                                                                     String.valueOf(pgPort), decryptString(17647, 23371), pgUser, decryptString(17547, 7382), command});
        final String response;
        InputStream is = createDBAdminPB.start().getInputStream();
        try {
            response = StreamUtil.readStringFromStream(is);
            try {
				if ((StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17662, 5689))
						||
						StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17646, 26460))))
					throw new Exception(decryptString(17608, 23330) + command + decryptString(17634, 9569) + response);
			} catch (Exception e) {
				throw wrapException(e);
			}
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        }
        return response;
    }

    /**
     * This method executes the insert commands inside a SQL file against the database specified.
     * @param sqlFile path to the SQL file that you want to execute.
     * @param dbName name of the database to execute the SQL file against.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @param pgUser user name to connect with the provided password.
     * @return the method returns the output of execution.
     * @throws Exception this exception is thrown if the database isn't running.
     */
    public static String executeSQLFile(String sqlFile, String dbName, String postgresHomeDirPath, String dataDirPath, int pgPort, String pgUser) throws Exception {
        return executeSQLFile(sqlFile, dbName, postgresHomeDirPath, dataDirPath, pgPort, pgUser, null);
    }

    public static String executeSQLFile(String sqlFile, String dbName, String postgresHomeDirPath, String dataDirPath, int pgPort, String pgUser, String pgPwd) throws Exception {
        try {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                throw new Exception(decryptString(17602, -14842) + pgPort + decryptString(17601, 4519));
        } catch (Exception e) {
            throw wrapException(e);
        }

        String runSelectPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17626, -29517);
        ProcessBuilder psqlPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, runSelectPath,
                new String[]{decryptString(17625, -29193), dbName, decryptString(17620, 20694), String.valueOf(pgPort), decryptString(17615, 19751), pgUser, decryptString(17636, -32105), sqlFile});

        try {
            if (pgPwd != null)
                psqlPB.environment().put(decryptString(17611, -3213), pgPwd);
        } catch (Exception e) {
            throw wrapException(e);
        }

        final String response;
        InputStream is = psqlPB.start().getInputStream();
        try {
            response = StreamUtil.readStringFromStream(is);
            try {
				if ((StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17662, 5689))
						||
						StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17646, 26460))))
					throw new Exception(decryptString(17621, -9950) + sqlFile + decryptString(17545, 12050) + response);
			} catch (Exception e) {
				throw wrapException(e);
			}
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        }
        return response;
    }

    /**
     * This method executes a PostgreSQL command against your PostgreSQL database.
     * @param cmd command that you want to execute against your database.
     * @param params parameters that are required to execute the command.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @param pgPwd password to authenticate you to an embedded PostgreSQL instance.
     * @return the method returns the output of execution.
     * @throws Exception this exception is thrown if the database isn't running.
     */
    public static String executePGCommand(String cmd, String[] params, String postgresHomeDirPath, String dataDirPath, int pgPort, String pgPwd) throws Exception {
        try {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                throw new Exception(decryptString(17652, -15106) + pgPort + decryptString(17604, -12703));
        } catch (Exception e) {
            throw wrapException(e);
        }
        ProcessBuilder commandPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath,
                "" + File.separator + decryptString(17635, 16298) + File.separator + cmd, params);
        try {
            if (pgPwd != null)
                commandPB.environment().put(decryptString(17624, 29362), pgPwd);
        } catch (Exception e) {
            throw wrapException(e);
        }
        final String response;
        InputStream is = commandPB.start().getInputStream();
        try {
            response = StreamUtil.readStringFromStream(is);
            try {
				if ((StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17541, -23204))
						||
						StringUtil.normalize(response, StringUtil.LOWER).contains(decryptString(17630, -2173))))
					throw new Exception(decryptString(17638, 19637) + cmd + decryptString(17606, -7398) + response);
			} catch (Exception e) {
				throw wrapException(e);
			}
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        }
        return response;
    }


    /**
     * This method rotates the server log file.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @throws Exception thrown if there is nothing running at the port number provided.
     */
    public static void logRotate(String postgresHomeDirPath, String dataDirPath, int pgPort) throws Exception {
        try {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                throw new Exception(decryptString(17602, -14842) + pgPort + decryptString(17601, 4519));
        } catch (Exception e) {
            throw wrapException(e);
        }
        ProcessBuilder logRotatePB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath,
                "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17663, -19415),
                new String[]{decryptString(17632, 14799), decryptString(17540, 30328), dataDirPath});

        File errFile = new File(postgresHomeDirPath + File.separator + decryptString(17550, 23144));
        logRotatePB.redirectErrorStream(true);
        logRotatePB.redirectOutput(ProcessBuilder.Redirect.appendTo(errFile));

        ByteArrayOutputStream errOS = new ByteArrayOutputStream();
        ProcessUtil.waitForProcessExec(logRotatePB, errOS);

        errOS.flush();
        errOS.close();
    }

    /**
     * This method starts the database on the port that you provide.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param logFilePath path to the server log file.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @throws Exception  exception is thrown if the server does not start within five minutes.
     */
    public static void startServer(String postgresHomeDirPath, String dataDirPath, String logFilePath, int pgPort) throws Exception {
        File logFileObj = new File(logFilePath);
        String pgPidDirPath = PathFinder.getPgPidDirPath();

        File logFileParent = logFileObj.getParentFile();
        try {
            if (!logFileParent.exists())
                logFileParent.mkdirs();
        } catch (Exception e) {
            throw wrapException(e);
        }
        ProcessBuilder startPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath,
                "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17663, -19415),
                new String[]{decryptString(17656, -29103), decryptString(17539, -21408), decryptString(17538, -17271) + pgPort + "",
                        decryptString(17540, 30328), dataDirPath, decryptString(17633, 2747), logFilePath});

        File errFile = new File(postgresHomeDirPath + File.separator + decryptString(17548, 25676));
        startPB.redirectErrorStream(true);
        startPB.redirectOutput(ProcessBuilder.Redirect.appendTo(errFile));

        ByteArrayOutputStream errOS = new ByteArrayOutputStream();
        ProcessUtil.waitForProcessExec(startPB, errOS);

        errOS.flush();
        errOS.close();

        //wait for the server to fully start
        long tm = System.currentTimeMillis();

        while (true) {
            if (isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                break;

            try {
                if (System.currentTimeMillis() > tm + 60L * 5L * 1000)
                    throw new Exception(decryptString(17641, 859) + logFilePath + "");
            } catch (Exception e) {
                throw wrapException(e);
            }

            Thread.sleep(500);
            if (pgPidDirPath == null) break;
        }

        Thread.sleep(5000);

    }

    /**
     * This method starts the database on the port that you provide.
     *
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath         path to the directory where the data are stored.
     * @param logFilePath         path to the server log file.
     * @param pgPort              port number the PostgreSQL instance is listening on for connection requests.
     * @param checkReadiness      true to also check that the server accepts connections.
     * @throws Exception exception is thrown if the server does not start within five minutes.
     */
    public static void startServer(String postgresHomeDirPath, String dataDirPath, String logFilePath, int pgPort, boolean checkReadiness) throws Exception {
        File logFileObj = new File(logFilePath);
        String pgPidDirPath = PathFinder.getPgPidDirPath();

        File logFileParent = logFileObj.getParentFile();
        try {
            if (!logFileParent.exists())
                logFileParent.mkdirs();
        } catch (Exception e) {
            throw wrapException(e);
        }
        ProcessBuilder startPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath,
                "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17663, -19415),
                new String[]{decryptString(17653, -29704), decryptString(17539, -21408), decryptString(17538, -17271) + pgPort + "",
                        decryptString(17540, 30328), dataDirPath, decryptString(17544, 31749), logFilePath});

        File errFile = new File(postgresHomeDirPath + File.separator + decryptString(17548, 25676));
        startPB.redirectErrorStream(true);
        startPB.redirectOutput(ProcessBuilder.Redirect.appendTo(errFile));

        ByteArrayOutputStream errOS = new ByteArrayOutputStream();
        ProcessUtil.waitForProcessExec(startPB, errOS);

        errOS.flush();
        errOS.close();

        //wait for the server to fully start
        long tm = System.currentTimeMillis();

        while (true) {
            if (isServerRunning(postgresHomeDirPath, dataDirPath, pgPort, checkReadiness)) break;

            try {
                if (System.currentTimeMillis() > tm + 60L * 5L * 1000)
                    throw new Exception(decryptString(17542, 10690) + logFilePath + "");
            } catch (Exception e) {
                throw wrapException(e);
            }

            Thread.sleep(500);
            if (pgPidDirPath == null) break;
        }

        Thread.sleep(5000);

    }

    /**
     * This method stops the database on the port that you provide.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @throws Exception thrown if an error occurs while stopping the server.
     */
    public static void stopServer(String postgresHomeDirPath, String dataDirPath, int pgPort) throws Exception {
        ProcessBuilder stopPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath,
                "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17663, -19415),
                new String[]{decryptString(17649, 27476), decryptString(17537, 8134), decryptString(17603, 6230), decryptString(17539, -21408),
                decryptString(17538, -17271) + pgPort + "", decryptString(17540, 30328), dataDirPath});

        File errFile = new File(postgresHomeDirPath + File.separator + decryptString(17548, 25676));

        stopPB.redirectErrorStream(true);
        String pgPidDirPath = PathFinder.getPgPidDirPath();
        stopPB.redirectOutput(ProcessBuilder.Redirect.appendTo(errFile));

        ByteArrayOutputStream errOS = new ByteArrayOutputStream();
        ProcessUtil.waitForProcessExec(stopPB, errOS);

        errOS.flush();
        errOS.close();

        //wait for the server to fully stop
        while (true) {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort))
                break;

            Thread.sleep(500);
            if (pgPidDirPath == null) break;
        }

        Thread.sleep(5000);
    }

    /**
     * This method stops the postgres on the port that you provide.
     *
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath         path to the directory where the data are stored.
     * @param pgPort              port number the PostgreSQL instance is listening on for connection requests.
     * @param checkReadiness      true to also check that the server accepts connections.
     * @throws Exception thrown if an error occurs while stopping the server.
     */
    public static void stopServer(String postgresHomeDirPath, String dataDirPath, int pgPort, boolean checkReadiness) throws Exception {
        String pgCtlPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17663, -19415);
        String pgPidDirPath = PathFinder.getPgPidDirPath();
        ProcessBuilder stopPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, pgCtlPath,
                new String[]{decryptString(17650, -24645), decryptString(17631, -7921), decryptString(17616, -29187),
                        decryptString(17539, -21408), decryptString(17538, -17271) + pgPort + "", decryptString(17540, 30328), dataDirPath});

        File errFile = new File(postgresHomeDirPath + File.separator + decryptString(17548, 25676));

        stopPB.redirectErrorStream(true);
        stopPB.redirectOutput(ProcessBuilder.Redirect.appendTo(errFile));

        ByteArrayOutputStream errOS = new ByteArrayOutputStream();
        ProcessUtil.waitForProcessExec(stopPB, errOS);

        errOS.flush();
        errOS.close();

        //wait for the server to fully stop
        while (true) {
            if (!isServerRunning(postgresHomeDirPath, dataDirPath, pgPort, checkReadiness))
                break;

            Thread.sleep(500);
            if (pgPidDirPath == null) break;
        }

        Thread.sleep(5000);
    }

    /**
     * This method first detects the presence of a PostgreSQL database under a provided directory path,
     * then returns true if the database is configured and false if it is not.
     * @param dataDirPath path to the directory where the data are stored.
     * @return the method returns true if the database is configured and false if it is not.
     * @throws Exception thrown if data directory is not accessible.
     */
    public static boolean isDBConfigured(String dataDirPath) throws Exception {
        String postgresqlConfFilePath = dataDirPath + File.separator + decryptString(17607, 29506);

        File postgresqlConf = new File(postgresqlConfFilePath);

        return postgresqlConf.exists();
    }

    public static boolean isServerRunning(String postgresHomeDirPath, String dataDirPath, int pgPort, boolean checkConnectionStatus) throws Exception {
        return isServerRunning(postgresHomeDirPath, dataDirPath, pgPort, null, checkConnectionStatus);
    }

    /**
     * This method detects if the database is running on a port that you provide.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param dataDirPath path to the directory where the data are stored.
     * @param pgPort port number the PostgreSQL instance is listening on for connection requests.
     * @param pgUser user to check the connection with, or null.
     * @param checkConnectionStatus true to also check that the server accepts connections.
     * @return the method returns true if the database is running and false if it is not.
     * @throws Exception thrown if the status command cannot be executed.
     */
    public static boolean isServerRunning(String postgresHomeDirPath, String dataDirPath, int pgPort, String pgUser, boolean checkConnectionStatus) throws Exception {
        String statusCmdPath = "" + File.separator + decryptString(17657, -6696) + File.separator + decryptString(17614, 8239);
        ProcessBuilder statusPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, statusCmdPath,
                new String[]{decryptString(17654, -17550), decryptString(17644, -187), decryptString(17536, 21735) + pgPort + "", decryptString(17549, 805), dataDirPath});

        final Process statusProcess = statusPB.start();
        final InputStream statusResultIS = statusProcess.getInputStream();
        final String response = StreamUtil.readStringFromStream(statusResultIS);

        try {
            statusResultIS.close();
            statusProcess.destroy();

            boolean serverRunning =
                    response.toUpperCase().contains(decryptString(17651, -17416)) ||
                            response.toUpperCase().contains(decryptString(17629, -22630)) ||
                            response.toLowerCase().contains(decryptString(17645, -122)) ||
                            response.toLowerCase().contains(decryptString(17648, 25348));
            if (serverRunning) {
                if (!checkConnectionStatus) {
                    return true;
                } else {
                    Thread.sleep(500);
                    return isServerReady(postgresHomeDirPath, null, pgPort, pgUser);
                }
            } else
                return false;
        } catch (Exception e) {
            throw wrapException(e);
        }
    }

    public static boolean isServerRunning(String postgresHomeDirPath, String dataDirPath, int pgPort) throws Exception {
        return isServerRunning(postgresHomeDirPath, dataDirPath, pgPort, null, true);
    }

    public static boolean isServerRunning(String postgresHomeDirPath, String dataDirPath, int pgPort, String pgUser) throws Exception {
        return isServerRunning(postgresHomeDirPath, dataDirPath, pgPort, pgUser, true);
    }


    /**
     * This method detects if the database is accepting connections on a port that you provide.
     *
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @param serverName          name of the server to connect to, or null.
     * @param pgPort              port number the PostgreSQL instance is listening on for connection requests.
     * @param pgUser              user to connect with, or null.
     * @return the method returns true if the database is accepting connections and false if it is not.
     */
    public static boolean isServerReady(String postgresHomeDirPath, String serverName, int pgPort, String pgUser) {

        String cmdScript = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17640, -22827);

        List<String> args = new ArrayList<String>();
        try {
            if (serverName != null) {
                args.add(decryptString(17617, 10097));
                args.add(serverName);
            }
        } catch (Exception e) {
            throw sneakyThrow(wrapException(e));
        }
        try {
            if (pgUser != null) {
                args.add(decryptString(17615, 19751));
                args.add(pgUser);
            }
        } catch (Exception e) {
            throw sneakyThrow(wrapException(e));
        }
        args.add(decryptString(17620, 20694));
        args.add(pgPort + "");

        String[] params = new String[args.size()];
        params = args.toArray(params);

        final Process statusProcess;
        int statusProcessExitValue = -1;
        int waitForStatus = -1;
        try {
            statusProcess = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, cmdScript, params).start();
            waitForStatus = statusProcess.waitFor();
            statusProcessExitValue = statusProcess.exitValue();
            StreamUtil.readStringFromStream(statusProcess.getInputStream());
            statusProcess.destroy();
        } catch (Exception e) {
            return false;
        }

        try {
            if (waitForStatus != 0 || statusProcessExitValue != 0) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            throw sneakyThrow(wrapException(e));
        }
    }

    /**
     * This method kills the embedded PostgreSQL database.
     */
    public static void cleanupPGProcesses() {
        String processName = decryptString(17610, 8593);
        if (!OSUtil.isWindows()) {
            processName = decryptString(17628, 14202);
        }
        try {
            ProcessUtil.kill(processName, "");
        } catch (Exception e) {
            // ignored
        }
        if (!OSUtil.isWindows()) {

            try {
                String postgresPIDPath = PathFinder.getPidsDir(false) + File.separator + decryptString(17543, 30403);
                File postgresPIDFile = new File(postgresPIDPath);
                if (postgresPIDFile.exists()) {
                    ProcessUtil.kill(Integer.parseInt(FileUtil.readFileAsString(postgresPIDFile.getAbsolutePath()).trim()), "");
                }
            } catch (Exception e) {
                // ignored
            }
            if (!OSUtil.isWindows()) {
                String postmasterName = decryptString(17639, -14706);

                try {
                    ProcessUtil.kill(postmasterName, "");
                } catch (Exception e) {
                    // ignored
                }
            }
        }

    }


    /**
     * This method returns the version of the PostgreSQL database in use.
     * @param postgresHomeDirPath path to the "pgsql" directory in a portal distribution.
     * @return a string that is the version number for the current PostgreSQL database.
     * @throws Exception thrown if the version command fails to return properly
     */
    public static String getVersion(String postgresHomeDirPath) throws Exception {
        String postgresVersionScriptPath = "" + File.separator + decryptString(17635, 16298) + File.separator + decryptString(17626, -29517);
        ProcessBuilder getVersionPB = ProcessUtil.generateShellProcessBuilder(postgresHomeDirPath, postgresVersionScriptPath,
                new String[]{decryptString(17551, 25954)});
        final String response;
        InputStream is = getVersionPB.start().getInputStream();
        try {
            response = StreamUtil.readStringFromStream(is).trim();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    throw wrapException(e);
                }
            }
        }


        return response;
    }

    
	private static Exception wrapException(Exception e) {
		return e;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String encodedStrings[];
	private static final String decodedCache[] = new String[0x50];

	// decodes the string with the given id once and caches it
	private static String decryptString(int stringId, int enckey) {
		int index = (stringId ^ 0x44c7) & 0xffff;

		if (decodedCache[index] == null) {
			char[] chars = encodedStrings[index].toCharArray();

			int seed = 0;

			switch (((int) chars[0] & 0xff)) {
				case 0:
					seed = 186;
					break;
				case 1:
					seed = 245;
					break;
				case 2:
					seed = 19;
					break;
				case 3:
					seed = 219;
					break;
				case 4:
					seed = 39;
					break;
				case 5:
					seed = 242;
					break;
				case 6:
					seed = 132;
					break;
				case 7:
					seed = 195;
					break;
				case 8:
					seed = 43;
					break;
				case 9:
					seed = 74;
					break;
				case 10:
					seed = 190;
					break;
				case 11:
					seed = 7;
					break;
				case 12:
					seed = 233;
					break;
				case 13:
					seed = 187;
					break;
				case 14:
					seed = 200;
					break;
				case 15:
					seed = 151;
					break;
				case 16:
					seed = 152;
					break;
				case 17:
					seed = 65;
					break;
				case 18:
					seed = 81;
					break;
				case 19:
					seed = 35;
					break;
				case 20:
					seed = 222;
					break;
				case 21:
					seed = 73;
					break;
				case 22:
					seed = 158;
					break;
				case 23:
					seed = 67;
					break;
				case 24:
					seed = 69;
					break;
				case 25:
					seed = 90;
					break;
				case 26:
					seed = 208;
					break;
				case 27:
					seed = 94;
					break;
				case 28:
					seed = 80;
					break;
				case 29:
					seed = 143;
					break;
				case 30:
					seed = 13;
					break;
				case 31:
					seed = 170;
					break;
				case 32:
					seed = 104;
					break;
				case 33:
					seed = 134;
					break;
				case 34:
					seed = 86;
					break;
				case 35:
					seed = 160;
					break;
				case 36:
					seed = 68;
					break;
				case 37:
					seed = 207;
					break;
				case 38:
					seed = 96;
					break;
				case 39:
					seed = 156;
					break;
				case 40:
					seed = 251;
					break;
				case 41:
					seed = 147;
					break;
				case 42:
					seed = 0;
					break;
				case 43:
					seed = 198;
					break;
				case 44:
					seed = 38;
					break;
				case 45:
					seed = 121;
					break;
				case 46:
					seed = 17;
					break;
				case 47:
					seed = 55;
					break;
				case 48:
					seed = 163;
					break;
				case 49:
					seed = 71;
					break;
				case 50:
					seed = 76;
					break;
				case 51:
					seed = 124;
					break;
				case 52:
					seed = 15;
					break;
				case 53:
					seed = 221;
					break;
				case 54:
					seed = 6;
					break;
				case 55:
					seed = 109;
					break;
				case 56:
					seed = 235;
					break;
				case 57:
					seed = 193;
					break;
				case 58:
					seed = 238;
					break;
				case 59:
					seed = 70;
					break;
				case 60:
					seed = 244;
					break;
				case 61:
					seed = 210;
					break;
				case 62:
					seed = 150;
					break;
				case 63:
					seed = 136;
					break;
				case 64:
					seed = 177;
					break;
				case 65:
					seed = 46;
					break;
				case 66:
					seed = 220;
					break;
				case 67:
					seed = 3;
					break;
				case 68:
					seed = 82;
					break;
				case 69:
					seed = 85;
					break;
				case 70:
					seed = 27;
					break;
				case 71:
					seed = 28;
					break;
				case 72:
					seed = 194;
					break;
				case 73:
					seed = 9;
					break;
				case 74:
					seed = 101;
					break;
				case 75:
					seed = 253;
					break;
				case 76:
					seed = 44;
					break;
				case 77:
					seed = 232;
					break;
				case 78:
					seed = 29;
					break;
				case 79:
					seed = 120;
					break;
				case 80:
					seed = 229;
					break;
				case 81:
					seed = 216;
					break;
				case 82:
					seed = 114;
					break;
				case 83:
					seed = 79;
					break;
				case 84:
					seed = 59;
					break;
				case 85:
					seed = 181;
					break;
				case 86:
					seed = 197;
					break;
				case 87:
					seed = 236;
					break;
				case 88:
					seed = 42;
					break;
				case 89:
					seed = 126;
					break;
				case 90:
					seed = 139;
					break;
				case 91:
					seed = 199;
					break;
				case 92:
					seed = 252;
					break;
				case 93:
					seed = 175;
					break;
				case 94:
					seed = 40;
					break;
				case 95:
					seed = 172;
					break;
				case 96:
					seed = 176;
					break;
				case 97:
					seed = 196;
					break;
				case 98:
					seed = 119;
					break;
				case 99:
					seed = 226;
					break;
				case 100:
					seed = 209;
					break;
				case 101:
					seed = 92;
					break;
				case 102:
					seed = 83;
					break;
				case 103:
					seed = 140;
					break;
				case 104:
					seed = 118;
					break;
				case 105:
					seed = 52;
					break;
				case 106:
					seed = 25;
					break;
				case 107:
					seed = 12;
					break;
				case 108:
					seed = 112;
					break;
				case 109:
					seed = 182;
					break;
				case 110:
					seed = 53;
					break;
				case 111:
					seed = 51;
					break;
				case 112:
					seed = 127;
					break;
				case 113:
					seed = 108;
					break;
				case 114:
					seed = 106;
					break;
				case 115:
					seed = 204;
					break;
				case 116:
					seed = 58;
					break;
				case 117:
					seed = 61;
					break;
				case 118:
					seed = 5;
					break;
				case 119:
					seed = 77;
					break;
				case 120:
					seed = 31;
					break;
				case 121:
					seed = 255;
					break;
				case 122:
					seed = 230;
					break;
				case 123:
					seed = 246;
					break;
				case 124:
					seed = 37;
					break;
				case 125:
					seed = 237;
					break;
				case 126:
					seed = 36;
					break;
				case 127:
					seed = 148;
					break;
				case 128:
					seed = 144;
					break;
				case 129:
					seed = 180;
					break;
				case 130:
					seed = 49;
					break;
				case 131:
					seed = 214;
					break;
				case 132:
					seed = 185;
					break;
				case 133:
					seed = 23;
					break;
				case 134:
					seed = 202;
					break;
				case 135:
					seed = 84;
					break;
				case 136:
					seed = 50;
					break;
				case 137:
					seed = 188;
					break;
				case 138:
					seed = 123;
					break;
				case 139:
					seed = 159;
					break;
				case 140:
					seed = 45;
					break;
				case 141:
					seed = 54;
					break;
				case 142:
					seed = 239;
					break;
				case 143:
					seed = 105;
					break;
				case 144:
					seed = 24;
					break;
				case 145:
					seed = 98;
					break;
				case 146:
					seed = 146;
					break;
				case 147:
					seed = 33;
					break;
				case 148:
					seed = 215;
					break;
				case 149:
					seed = 57;
					break;
				case 150:
					seed = 228;
					break;
				case 151:
					seed = 157;
					break;
				case 152:
					seed = 165;
					break;
				case 153:
					seed = 138;
					break;
				case 154:
					seed = 135;
					break;
				case 155:
					seed = 117;
					break;
				case 156:
					seed = 62;
					break;
				case 157:
					seed = 212;
					break;
				case 158:
					seed = 249;
					break;
				case 159:
					seed = 115;
					break;
				case 160:
					seed = 184;
					break;
				case 161:
					seed = 22;
					break;
				case 162:
					seed = 225;
					break;
				case 163:
					seed = 149;
					break;
				case 164:
					seed = 102;
					break;
				case 165:
					seed = 189;
					break;
				case 166:
					seed = 107;
					break;
				case 167:
					seed = 155;
					break;
				case 168:
					seed = 223;
					break;
				case 169:
					seed = 97;
					break;
				case 170:
					seed = 93;
					break;
				case 171:
					seed = 116;
					break;
				case 172:
					seed = 103;
					break;
				case 173:
					seed = 75;
					break;
				case 174:
					seed = 218;
					break;
				case 175:
					seed = 234;
					break;
				case 176:
					seed = 145;
					break;
				case 177:
					seed = 30;
					break;
				case 178:
					seed = 166;
					break;
				case 179:
					seed = 141;
					break;
				case 180:
					seed = 48;
					break;
				case 181:
					seed = 162;
					break;
				case 182:
					seed = 174;
					break;
				case 183:
					seed = 88;
					break;
				case 184:
					seed = 128;
					break;
				case 185:
					seed = 18;
					break;
				case 186:
					seed = 47;
					break;
				case 187:
					seed = 137;
					break;
				case 188:
					seed = 248;
					break;
				case 189:
					seed = 20;
					break;
				case 190:
					seed = 167;
					break;
				case 191:
					seed = 164;
					break;
				case 192:
					seed = 14;
					break;
				case 193:
					seed = 133;
					break;
				case 194:
					seed = 125;
					break;
				case 195:
					seed = 203;
					break;
				case 196:
					seed = 1;
					break;
				case 197:
					seed = 2;
					break;
				case 198:
					seed = 100;
					break;
				case 199:
					seed = 254;
					break;
				case 200:
					seed = 142;
					break;
				case 201:
					seed = 89;
					break;
				case 202:
					seed = 78;
					break;
				case 203:
					seed = 224;
					break;
				case 204:
					seed = 129;
					break;
				case 205:
					seed = 178;
					break;
				case 206:
					seed = 113;
					break;
				case 207:
					seed = 154;
					break;
				case 208:
					seed = 95;
					break;
				case 209:
					seed = 99;
					break;
				case 210:
					seed = 21;
					break;
				case 211:
					seed = 227;
					break;
				case 212:
					seed = 41;
					break;
				case 213:
					seed = 241;
					break;
				case 214:
					seed = 192;
					break;
				case 215:
					seed = 183;
					break;
				case 216:
					seed = 16;
					break;
				case 217:
					seed = 191;
					break;
				case 218:
					seed = 247;
					break;
				case 219:
					seed = 211;
					break;
				case 220:
					seed = 206;
					break;
				case 221:
					seed = 173;
					break;
				case 222:
					seed = 10;
					break;
				case 223:
					seed = 240;
					break;
				case 224:
					seed = 64;
					break;
				case 225:
					seed = 131;
					break;
				case 226:
					seed = 111;
					break;
				case 227:
					seed = 8;
					break;
				case 228:
					seed = 4;
					break;
				case 229:
					seed = 11;
					break;
				case 230:
					seed = 63;
					break;
				case 231:
					seed = 205;
					break;
				case 232:
					seed = 250;
					break;
				case 233:
					seed = 32;
					break;
				case 234:
					seed = 153;
					break;
				case 235:
					seed = 171;
					break;
				case 236:
					seed = 34;
					break;
				case 237:
					seed = 217;
					break;
				case 238:
					seed = 179;
					break;
				case 239:
					seed = 169;
					break;
				case 240:
					seed = 26;
					break;
				case 241:
					seed = 87;
					break;
				case 242:
					seed = 201;
					break;
				case 243:
					seed = 231;
					break;
				case 244:
					seed = 60;
					break;
				case 245:
					seed = 243;
					break;
				case 246:
					seed = 168;
					break;
				case 247:
					seed = 110;
					break;
				case 248:
					seed = 130;
					break;
				case 249:
					seed = 213;
					break;
				case 250:
					seed = 72;
					break;
				case 251:
					seed = 66;
					break;
				case 252:
					seed = 161;
					break;
				case 253:
					seed = 56;
					break;
				case 254:
					seed = 91;
					break;
				default:
					seed = 122;
					break;

			}

			int pass0 = (enckey & 0xff) - seed;
			if (pass0 < 0)
				pass0 += 0x100;
			int pass1 = ((enckey & 0xffff) >>> 8) - seed;
			if (pass1 < 0)
				pass1 += 0x100;
			int i = 0;
			while (i < chars.length) {
				int index2 = i % 2;

				switch (index2) {
					case 0: {
						chars[i] = (char) (chars[i] ^ pass0);
						pass0 = ((pass0 >>> 3 | pass0 << 5) ^ chars[i]) & 0xff;
						i++;
						break;
					}
					default: {
						chars[i] = (char) (chars[i] ^ pass1);
						pass1 = ((pass1 >>> 3 | pass1 << 5) ^ chars[i]) & 0xff;
						i++;
						break;
					}
				}
			}
			decodedCache[index] = new String(chars).intern();
		}
		return decodedCache[index];
	}
	
	// unpacks the encoded string table, then sets up the logger
	static {
		String[] contents = new String[0x50];
		int index = 0;
		String strings = "\r\u00db\u00d8\u00d5\u00f0\u00e2\u008c\u00e1j9d4\u00d8\u009b\r";
		int length = strings.length();
		char c = '\u000f';
		int state = -1;
		loop00:
		while (true) {
			int key = 98;
			state++;
			String buf = strings.substring(state, state + c);
			int mode = -1;
			while (true) {
				char[] chars = buf.toCharArray();
				int k = 0;
				// the first character is processed before the length check
				do {
					int u;
					switch (k % 7) {
						case 0:
							u = 123;
							break;
						case 1:
							u = 67;
							break;
						case 2:
							u = 53;
							break;
						case 3:
							u = 30;
							break;
						case 4:
							u = 25;
							break;
						case 5:
							u = 61;
							break;
						default:
							u = 113;
							break;
					}
					chars[k] = (char) (chars[k] ^ (key ^ u));
					k++;
				} while (k < chars.length);

				String result = new String(chars).intern();
				contents[index++] = result;
				state = state + c;
				if (mode == 0) {
					if (state >= length)
						break loop00;
					c = strings.charAt(state);
				} else {
					if (state < length) {
						c = strings.charAt(state);
						continue loop00;
					}
					strings = "\u0005\u00fbC\u0001\u0018\u001c\u0010\u00faHZod\u00a0k\u0000\u00a1\u00fbsS7\u00be*\u0000%zE\u00ede\u00e8C\u0090#\u009f\u00e1\u0004\u001d`z\u0019-\u00b7\u00f3M\u0017\u00d5\r\u009b\u00d1>\u00b2\u0005\u00dc\u009c\u00e6N]\u0088\u00e8K\u00e0\u00abs\u00179\u00aa\u00b1\u00ba\u00e9s\u0082?.\u00b7\u00ab3\u00d0\u00d2\u00fe<\u0098\u00f0P\u0094\u00cb\u008e\u0001N\u0004\u008e\u0017\u00de\u00bf\u0002\u0007a\u0006\u00e9\u00d7\u001c>\u00a6\u0000\u0016\u0098\u00a3 \u00e5\u00f3\u0090\u00d1\u00c9\u00c2+\u00e5]\u0002\u00b8H\u00fd\u00cf\u00b2\u00dd\u0006\u00b7\u00fb\u0012V<=\u009a/\u001e\u00c5\u00bb\u009e\u0012\u00f6\u009d\u0014\u00cd\u00eblEJ\n\u0003\u00acjW\u00a1tR~\u0092-\u000c\u0010\u00a7\u000f.~\u00e9)\u00f4\u00f5\u00e6\u0001\u0095\u0011S\u00f2[\u001fgo\u001az\u0011F4CT\u008f\u00ee\u00fe6:Q\u0007\u00cd\u00ed}\u009cN\u0089\u00b5\u00ebk\u00d9\u00a0\u00da\u001c \u001cm\u00dfL\u00fe1\u0082T\u0097\u0089J\u00be\u008dBo(\u0097\u00e4W_A\u00c7\u009c1j\u0006\u00f6M\u008f\u00e8\u00aa\u00b5\u00e1\u007f\u00b5\u0080s\u00be\u00872Z\u00ab\u000f\r\u00da\u00ac\u0081\n\u001c\u00a7J{82`fe\u00ae\u000f`\u0003\u00a6\u001bU\u00b4\u00e9\u00c7\u00a8gp\u00b0\u001e\u0019\u0091\u001fQ\u0081\u00cd=}\u0086N\u00ca\u00b5\u0083}\u00c9\u00a7%\u00ce\u00e8g\u00eb\u00b4\u0095\u0001q\u008d[\u00e8\u00d5\u001a\u00ff\u0003\u00e9\u00a1\u0002L\u00a7\rW\u00ea\u00d7\u00f1\u0093W7\u001bk\u0008\u008c\u00a03\u0002\u00c6\u00dd\u0002h_\u00046\u0099\u00b4\u0095\u0004z{\u0096z\u0005Z\u00f9\u0095?\u00c1\u0005s>\n\u00f5\u00fe\u0008\u00f7\u0015\u00f3x\u00e1#\u00da\u00ad\u000c\u000fr\u00dc\u00e2\u00f25\u001bW\u00ee\u0081<\u00ef\u00049[(6\u0002\u00db\u0004\n\u008e\u00e1\u00db\u00fe\u0097A\u0094\u00d8J\u00f9\n\u0019\u0006.\u001aP|\u00b10y\u008e\u0013[\u00bf\u008c\u00faU~K\u00d5\u0015`i\u00b5%\u00aa\u009e\u0019m\u00d5\u00a6\u0002\u00c4t\u0002\u0002\u009a\u0003\u000b\u00ad!\u0002S5\u0002o\u00c7\u00099\u0094\u00a1N5%M\u00ac\u00b6\u0002i9\u0005*\u0000\u009b\u0000\u0000\u00198\u00a8&\u00d1\u00e1\u00fd\u00f4\u00f8\u00a7^\u00b7\u0091\u000b\u00f0\u000e|\u0096\u00c7X\rQ\u0092\u00d7\u009f\u00f5\u0002\u00a0\u001c\u0002AO\u0002\u00c6\u0083/\u0081\u00dc\u0083\u00961\u009f\u00a9$\u00f4\u007f?O\u00b3\u00d8\u00dd\u00b8\u0098\u00b8\u001b\u00f8\u00b3;\u0009+\u0092\u00c5L\u00f1`\u00b6U0\u00a6\u00ea\u0097\u00014p\u00d6cGt\u00b4c\u00d78\u00f6\nJ\u0096h\u001c/\u0011\u0095\u00f9(\u000b\u0004\u001ba\u00da\u00e6\u0006N8\u00b5\u00a5k\u0099\u0005\u0091;N\u00c3\u0015)\u00be\u00f7\u00fe$@\u00a8\u00ee\u00fcr\u00ea9\u000e\u00c2\u00a6a\u00ba\u00e6\u0092l\u00a1\u00e1\u00c1@\u00ef\u0086\u0090%H\u0097\u00f4?\u0091\u0081rrj\u00aa\u0006u\u00d3\u0016\u0011\nc*\u00fb\u00fd\u0015zu\u000f\u00ee\u00a6I&\u0090\u008c\u00ec\u00b6\u0002o3\u0004\u009b\u00bd\u0001\u0011\u0015=\u00b9\u00aa\u00ed\u00c0\u0082\u00a3\u00ef;u\u00a2\u001e\u00a7\u00af\u001d\u0093\u00f1\u00eb\u0011\u0014\u0009\u0006\u00a7\u00f3\u00d5\u00ba\u009f\u0090\u0005\u00c0\n\u00a3>\u00df\u0006\u001eU\u00eeQ\u0018\u0016\u0008\\q\u00e1_dg\u001a\u00c1#Y\u00f6\u00cc\u00d3][Jq5\u00f4a1\u00a5\u00f9\u001f\u0093\u00cbz\u0007\u00ca\u00fdb\u00c4\u00d3\u00f12\u00df\u00d2Q\u00f5\u0006\u00cf\rz@\u0014q?\u0095\u008e\u00fa0\u00cb\u00ac\u0094\u00bc\u00f3\u00e8\u00fbJD\u001e\u0000\u0014\u00f9W\u0003\u00bd{\u00f7\u0005\\&\u00f7`\"\u000c\"PI\u00d0\u00b660\u000f\u00d6\u008ctn4\u00894oD\u00b7\u00edxp\u00ef\u00acX \u00d3\u0084\u00c5\u00bb6\u0017\u00bc\u0003%\u00a7\u00fcK\u00eaF\u0010\u008b\u00c9\u00ab\u0015\u00caL\u0099D\u00f8c>\u00d8\u0086\u00f2v\u00e9.\u0083`p\u0095\u00dcu\u00d4G\u0005\u0005\u00f5\u001b\u00c1\u00c8\u0002B\u0015\u0002A\u00ef\u0003\u0097\u00a7Z\u0002I\u00d6\u0003+\u00f9\u00cd\u0009{\u00be\u0091\u0016\u001d\u00dc\u00feo\u00c2\ngZ\u00cd\u008f\u009c6O\u00cdZ?\u0002\u00b4\u00c7\n\u001d*\u0082\u0081u\u00f7r\u00f5\u00fd8\u0002L\u00e0\u000c+\u007fh5\u0092\u008a\u00b4\u0098F~f0\u0002\u001d\u001a\u0002\u0011\u00f1";
					length = strings.length();
					c = '\u0003';
					state = -1;
				}
				key = 80;
				state++;
				buf = strings.substring(state, state + c);
				mode = 0;
			}
		}

		encodedStrings = contents;
		logger = LoggerFactory.getPortalLogger(PathLocator.getDefaultLogHomeDir(), PathLocator.getEtcDir(false), PathLocator.getDefaultStatsDir());
	}

}
