package com.esri.arcgis.discovery.logging.query;

import com.esri.arcgis.discovery.CommonLogCode;
import com.esri.arcgis.discovery.json.JSONArray;
import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.impl.LogMessage;
import com.esri.arcgis.discovery.util.ServiceNameBuilder;
import com.esri.arcgis.discovery.util.StringUtil;

import java.util.Set;
import java.util.TreeSet;

/**
 * This JSONObject is being used to filter the collection log messages.
 */
public class LogQueryFilter extends JSONObject {

    //Filter Attribute ivars
    private static final String machineNamesKey;
    private static final String componentsKey;
    private static final String codesKey;
    private static final String adminComponentsKey;
    public static final String CODES_KEY = "codes";
    public static final String PIDS_KEY = "processIds";
    public static final String REQUEST_IDS_KEY = "requestIds";
    public static final String USERS_KEY = "users";

    public static final String VALID_SERVER_ADMIN_COMPONENTS;
    public static final String VALID_PORTAL_ADMIN_COMPONENTS;

    //Transient filter sets, created on demand for efficient lookup.
    private  Set<String> machineNames;
    private  Set<String> componentNames;
    private  Set<String> serviceNames;
    private  Set<String> adminComponents;
    private  Set<Integer> codes;
    private  Set<Integer> processIds;
    private  Set<String> requestIds;
    private  Set<String> users;
    private LogQueryType queryType;

    //Encoded string constants and their decoded cache.
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    static {
        String[] entries = new String[25];
        int count = 0;

        //First block of encoded entries.
        String blob = "\u0013Y\u001d/\u0099^\u000b\u0083\u0006\u0004\u00913\u00acc\u00ef\u00088\u00f3\u00b4\u00e0\u009fw\u00cb\n\u0005f\u00be{\u0011\u00a8\u0005\u0019\u0098\u00fb\u00b3\u008d\u0006[\u00c8\u00df\u00c8\u001f\u00f0\u0005\u00f5\u00e5\u0009z\u00e6\u0004\u0019\u00e5\u0094 \u0008y\u000f\u009c\u007f\u009a\u0084kt\u0006\u0094\u001d!=!\u00dd";
        int blobLength = blob.length();
        int entryLength = 8;
        int position = -1;
        while (true) {
            position++;
            entries[count++] = unmaskEntry(blob.substring(position, position + entryLength), 10);
            position += entryLength;
            if (position >= blobLength)
                break;
            entryLength = blob.charAt(position);
        }

        //Second block of encoded entries.
        blob = "k3\u00ff\u00d7\u0098\u00ba\u0001\u0009\u00a3\u009f\u00b2g\u0008w\u00e2\u000e\u00a7\u0086\u0090\u00e7\u00d1\u0006\u00a3%\u00a1\\W\u0097\n\u00c7nz=2\u00e3\u0015\u00f6jG\u0006\u0012\u00b8\u0097\u00ef\u0091\u00e1\u0007\u00a7e\u0016\u00fc\u00dc\u001b\u00c7\n\u00a4+c\u009el\u00adO\u001f\u00b4J\nN\u00cbba\u0091\u0086\u00f7zD\u00e6\u0005\u0083\u00f7\u00a1^\u0095\u00066\u00a47l\u0085\u0091\u0006\u00c6\u00fe\nh\u00c3\u0082\u0008)\u001e<\u00a1\u00db\u00e9%\u0013\u0005-\u0094\u00a1\u00ba\u00b4\u0006jG\u00dfY\u009ck\u00028\u008f";
        blobLength = blob.length();
        entryLength = 12;
        position = -1;
        while (true) {
            position++;
            entries[count++] = unmaskEntry(blob.substring(position, position + entryLength), 40);
            position += entryLength;
            if (position >= blobLength)
                break;
            entryLength = blob.charAt(position);
        }

        encodedStrings = entries;
        decodedStrings = new String[25];
        adminComponentsKey = decodeString(-26860, -8250);
        componentsKey = decodeString(-26853, -10367);
        codesKey = decodeString(-26855, 6809);
        machineNamesKey = decodeString(-26854, 22856);
        VALID_SERVER_ADMIN_COMPONENTS =
                StringUtil.normalize(decodeString(-26871, 32365), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26851, 23268), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26857, 24213), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26863, -30221), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26850, 1751), StringUtil.UPPER);
        VALID_PORTAL_ADMIN_COMPONENTS =
                StringUtil.normalize(decodeString(-26867, -14964), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26864, -11548), StringUtil.UPPER) + ""
                + StringUtil.normalize(decodeString(-26859, 25608), StringUtil.UPPER);
    }

    /**
     * Constructor
     * @param filterJSON The filter string in JSON format.
     * @param queryType The filter type.
     */
    public LogQueryFilter(final String filterJSON, final LogQueryType queryType) {
        super(filterJSON == null ? decodeString(-26878, 5818) : filterJSON);
        this.queryType = queryType;
        getCodes(); //initialize the codes here so we don't have pay the cost for each message.
    }

    /**
     * Determines whether the specified message meets the filter specification of this instance of the class.
     * @param message A LogMessage instance.
     * @return boolean If the message passes through the filter, it returns true, otherwise false.
     */
    public boolean doesMessagePass(final LogMessage message) {
        //Get the source component from the message.
        final String component = message.getSource();

        switch(queryType) {
            case SERVER:
                if (isComponentAllowed(component) || isAdminComponent(component)) {
                    if (isCodeAllowed(message.getCode()) == false)
                        return false;
                    else if (isProcessAllowed(message.getProcess()) == false)
                        return false;
                    else if (isRequestAllowed(message.getRequestID()) == false)
                        return false;
                } else
                    return false;
                break;
            case PORTAL:
                if (isAdminComponent(component)) {
                    if (isCodeAllowed(message.getCode()) == false)
                        return false;
                    else if (!isUserAllowed(message.getUser()))
                        return false;
                } else
                    return false;
                break;
            default:
                return false;
        }

        return true;
    }

    /**
     * Check if the code of this log message meets the filter condition.
     * @param code message's code.
     * @return boolean If meets the filter condition, true; otherwise, false.
     */
    private boolean isCodeAllowed(final long code) {
        Set<Integer> codeFilter = getCodes();
        if (codeFilter.isEmpty() == false) {
            if (codeFilter.contains((int)code) == false)
                return false;
        }
        return true;
    }

    /**
     * Check if the pid(process) of this log message meets the filter condition.
     * @param process message's process id.
     * @return boolean If meets the filter condition, true; otherwise, false.
     */
    private boolean isProcessAllowed(final String process) {
        if (processIds == null)
            processIds = readIntegerSet(decodeString(-26869, 14956));
        if (processIds.isEmpty())
            return true;

        try {
            final int pid = Integer.parseInt(process);
            return processIds.contains(pid);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Check if the RequestID of this log message meets the filter condition.
     * @param requestID message's RequestID.
     * @return boolean If meets the filter condition, true; otherwise, false.
     */
    private boolean isRequestAllowed(final String requestID) {
        if (requestIds == null)
            requestIds = readStringSet(decodeString(-26870, 21786));

        if (requestIds.isEmpty())
            return true;

        return requestIds.contains(requestID);
    }

    /**
     * Check if the User of this log message meets the filter condition.
     * @param user message's user.
     * @return boolean If meets the filter condition, true; otherwise, false.
     */
    private boolean isUserAllowed(final String user) {
        if (users == null)
            users = readStringSet(decodeString(-26868, -19639));

        if (users.isEmpty())
            return true;

        try {
            return users.contains(user);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if the component name of this log message meets the filter condition.
     * @param component componentName
     * @return boolean If meets the filter condition, true; otherwise, false.
     */
    private boolean isComponentAllowed(final String component) {
        //If the required component isn't in the filter then this component is not allowed.
        if (getComponentNames().contains(decodeString(-26862, 32435)) == false)
            return false;

        //If there are services, check to see if the components name is in them.
        if (getServiceNames().isEmpty() == false) {
            //If the components name is in the service name list then it is allowed.
            if (getServiceNames().contains(component))
                return true;
            else {  // Do a fuzzy string match: split each name into its two parts and compare them separately.
                final String[] componentParts = ServiceNameBuilder.splitClassicFQServiceName(component);
                boolean matched = false;
                for(final String serviceName: getServiceNames()) {
                    final String[] serviceParts = ServiceNameBuilder.splitClassicFQServiceName(serviceName);

                    boolean nameMatched = ((serviceParts[0] == null && componentParts[0] == null)
                            || (serviceParts[0] != null && serviceParts[0].equalsIgnoreCase(componentParts[0])));

                    boolean typeMatched = ((serviceParts[1] == null && componentParts[1] == null)
                            || (serviceParts[1] != null && serviceParts[1].equalsIgnoreCase(componentParts[1])));

                    if (nameMatched && typeMatched) {
                        matched = true;
                        break;
                    }
                }
                return matched;
            }

        }

        if ((queryType == LogQueryType.SERVER) && VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(component,StringUtil.UPPER)) )
            return false;

        if ((queryType == LogQueryType.PORTAL) && VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(component,StringUtil.UPPER)) )
            return false;
        return true;
    }

    /**
     * Check if the component name of this log message is an admin one.
     * @param component componentName
     * @return boolean If it is an admin component, true; otherwise, false.
     */
    private boolean isAdminComponent(final String component) {
        switch(queryType) {
            case SERVER:
                if (getComponentNames().contains(decodeString(-26861, -1344)) == false)
                    return false;
                if (getAdminComponents().isEmpty())
                    return VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(component,StringUtil.UPPER));
                else
                    return getAdminComponents().contains(StringUtil.normalize(component,StringUtil.UPPER)) ? true : false;
            case PORTAL:
                if (getComponentNames().contains(decodeString(-26849, 7784)) == false)
                    return false;
                if (getAdminComponents().isEmpty())
                    return VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(component,StringUtil.UPPER));
                else
                    return getAdminComponents().contains(StringUtil.normalize(component,StringUtil.UPPER)) ? true : false;
            default:
                return false;
        }

    }

    /**
     * Get the set of machine names (if any) in the filter.
     */
    public Set<String> getMachineNames() {
        if (machineNames == null) {
            machineNames = readStringSet(decodeString(-26865, -29522));
        }
        return machineNames;
    }

    /**
     * Get the set of codes (if any) in the filter.
     */
    public Set<Integer> getCodes() {
        if (codes == null) {
            //make it a TreeSet, sort the values for easier reading.
            codes = new TreeSet();

            //try to get a JSONArray of codes
            final JSONArray array =  optJSONArray(decodeString(-26872, -27712));
            if (array != null) {
                //if there is any, read the elements from it.
                for(int i=0; i < array.length(); i++) {
                    int val = array.optInt(i,-1);
                    if (val != -1)
                        codes.add(val);
                    else
                        parseCodeRange(array.optString(i),codes);
                }
            }
            //if the codes is still empty, try to get its value from property
            if (codes.isEmpty()) parseCodeRange(optString(decodeString(-26852, -18817)),codes);
        }
        return codes;
    }

    /**
     * Parse the range of codes from "range"
     * @param range the range text
     * @param codes the set the parsed codes are added to
     */
    private void parseCodeRange(final String range,Set<Integer> codes){
        if (range == null)
            return;

        String[] rang = range.split("-");

        if(rang.length == 2){
            try{
                int beg = Integer.valueOf(rang[0]);
                int end = Integer.valueOf(rang[1]);
                if(end < beg) throw new RuntimeException(CommonLogCode.RANGE_INVAILD.params(decodeString(-26852, -18817)).message());
                for(int i = beg; i <= end; i++){
                    codes.add(i);
                }
            }catch(NumberFormatException e){
                //not a numeric range, ignore it
            }
        }
    }

    /**
     * Get the set of service names (if any) in the filter.
     */
    public Set<String> getServiceNames() {
        if (serviceNames == null) {
            serviceNames = readStringSet(decodeString(-26856, -6305));
        }
        return serviceNames;
    }

    /**
     * Returns the set of component names in the filter.
     */
    public Set<String> getComponentNames() {
        if (componentNames == null) {
            componentNames = new TreeSet();

            //Add relevant elements based on query type.
            if (queryType == LogQueryType.PORTAL) {
                if (opt(decodeString(-26849, 7784)) != null)
                    componentNames.add(decodeString(-26849, 7784));
            }
            if (opt(decodeString(-26861, -1344)) != null) {
                componentNames.add(decodeString(-26861, -1344));
            } else if( opt(decodeString(-26856, -6305)) == null) {
                componentNames.add(decodeString(-26861, -1344));
                componentNames.add(decodeString(-26856, -6305));
            }
            if (opt(decodeString(-26856, -6305)) != null) {
                final Set<String> svcNames = getServiceNames();
                componentNames.add(decodeString(-26856, -6305));
                componentNames.addAll(svcNames);
            }
        }
        return componentNames;
    }


    /**
     * Get the Admin Components set.
     */
    public Set<String> getAdminComponents() {
        switch(queryType) {
            case SERVER:
                if (adminComponents == null) {
                    adminComponents = new TreeSet();
                    //Parse the components from the list, but filter out ones that don't belong.
                    for(final String comp : readStringSet(decodeString(-26858, 19216))) {
                        if (VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(comp,StringUtil.UPPER)))
                            adminComponents.add(StringUtil.normalize(comp,StringUtil.UPPER));
                    }
                }
                break;
            case PORTAL:
                if (adminComponents == null) {
                    adminComponents = new TreeSet();
                    //Parse the components from the list, but filter out ones that don't belong.
                    for(final String comp : readStringSet(decodeString(-26866, 17941))) {
                        if (VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(comp,StringUtil.UPPER)))
                            adminComponents.add(StringUtil.normalize(comp,StringUtil.UPPER));
                    }
                }
                break;
            default:
                break;
        }
        return adminComponents;
    }

    /**
     * Read a sub-element from a filter and create a sorted set of integers.
     * @param key key to serches the data in the filter.
     */
    private Set<Integer> readIntegerSet(final String key) {
        final JSONArray array = optJSONArray(key);
        Set<Integer> list = new TreeSet();
        if (array == null)
            return list;

        for(int i = 0; i < array.length(); i++) {
            final int val = array.optInt(i,-1);
            if (val != -1)
                list.add(val);
        }
        return list;
    }

    /**
     * Read a sub-element from a filter and create a sorted set of strings.
     * @param key key to serches the data in the filter.
     */
    private Set<String> readStringSet(final String key) {
        final JSONArray array = optJSONArray(key);
        final Set<String> list = new TreeSet();
        if (array == null)
            return list;

        for(int i = 0; i < array.length(); i++) {
            String val = array.optString(i).trim();
            if (!val.isEmpty())
                list.add(val);
        }
        return list;
    }

    /**
     * Removes the per-character mask from one entry of an encoded string block.
     */
    private static String unmaskEntry(final String entry, final int key) {
        final char[] chars = entry.toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0: mask = 53; break;
                case 1: mask = 96; break;
                case 2: mask = 49; break;
                case 3: mask = 102; break;
                case 4: mask = 49; break;
                case 5: mask = 55; break;
                default: mask = 116; break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    /**
     * Decodes an encoded string constant and caches the result.
     */
    private static String decodeString(final int id, final int seed) {
        final int index = (id ^ 0xffff971a) & 0xffff;
        if (decodedStrings[index] == null) {
            final char[] chars = encodedStrings[index].toCharArray();
            int offset;
            switch (chars[0] & 0xff) {
                case 0: offset = 177; break;
                case 1: offset = 165; break;
                case 2: offset = 118; break;
                case 3: offset = 9; break;
                case 4: offset = 150; break;
                case 5: offset = 137; break;
                case 6: offset = 247; break;
                case 7: offset = 235; break;
                case 8: offset = 197; break;
                case 9: offset = 117; break;
                case 10: offset = 49; break;
                case 11: offset = 231; break;
                case 12: offset = 116; break;
                case 13: offset = 58; break;
                case 14: offset = 182; break;
                case 15: offset = 74; break;
                case 16: offset = 72; break;
                case 17: offset = 253; break;
                case 18: offset = 18; break;
                case 19: offset = 251; break;
                case 20: offset = 27; break;
                case 21: offset = 240; break;
                case 22: offset = 179; break;
                case 23: offset = 219; break;
                case 24: offset = 157; break;
                case 25: offset = 125; break;
                case 26: offset = 175; break;
                case 27: offset = 127; break;
                case 28: offset = 210; break;
                case 29: offset = 99; break;
                case 30: offset = 170; break;
                case 31: offset = 111; break;
                case 32: offset = 188; break;
                case 33: offset = 1; break;
                case 34: offset = 223; break;
                case 35: offset = 78; break;
                case 36: offset = 156; break;
                case 37: offset = 92; break;
                case 38: offset = 112; break;
                case 39: offset = 164; break;
                case 40: offset = 53; break;
                case 41: offset = 209; break;
                case 42: offset = 38; break;
                case 43: offset = 245; break;
                case 44: offset = 7; break;
                case 45: offset = 40; break;
                case 46: offset = 200; break;
                case 47: offset = 39; break;
                case 48: offset = 4; break;
                case 49: offset = 107; break;
                case 50: offset = 236; break;
                case 51: offset = 215; break;
                case 52: offset = 85; break;
                case 53: offset = 246; break;
                case 54: offset = 5; break;
                case 55: offset = 20; break;
                case 56: offset = 254; break;
                case 57: offset = 46; break;
                case 58: offset = 135; break;
                case 59: offset = 57; break;
                case 60: offset = 225; break;
                case 61: offset = 66; break;
                case 62: offset = 171; break;
                case 63: offset = 178; break;
                case 64: offset = 98; break;
                case 65: offset = 48; break;
                case 66: offset = 65; break;
                case 67: offset = 8; break;
                case 68: offset = 234; break;
                case 69: offset = 149; break;
                case 70: offset = 126; break;
                case 71: offset = 173; break;
                case 72: offset = 70; break;
                case 73: offset = 119; break;
                case 74: offset = 108; break;
                case 75: offset = 143; break;
                case 76: offset = 75; break;
                case 77: offset = 94; break;
                case 78: offset = 52; break;
                case 79: offset = 139; break;
                case 80: offset = 199; break;
                case 81: offset = 217; break;
                case 82: offset = 6; break;
                case 83: offset = 73; break;
                case 84: offset = 198; break;
                case 85: offset = 130; break;
                case 86: offset = 141; break;
                case 87: offset = 80; break;
                case 88: offset = 82; break;
                case 89: offset = 95; break;
                case 90: offset = 145; break;
                case 91: offset = 220; break;
                case 92: offset = 76; break;
                case 93: offset = 216; break;
                case 94: offset = 62; break;
                case 95: offset = 230; break;
                case 96: offset = 23; break;
                case 97: offset = 16; break;
                case 98: offset = 114; break;
                case 99: offset = 144; break;
                case 100: offset = 81; break;
                case 101: offset = 213; break;
                case 102: offset = 41; break;
                case 103: offset = 89; break;
                case 104: offset = 187; break;
                case 105: offset = 167; break;
                case 106: offset = 186; break;
                case 107: offset = 196; break;
                case 108: offset = 19; break;
                case 109: offset = 212; break;
                case 110: offset = 24; break;
                case 111: offset = 97; break;
                case 112: offset = 87; break;
                case 113: offset = 102; break;
                case 114: offset = 176; break;
                case 115: offset = 248; break;
                case 116: offset = 134; break;
                case 117: offset = 104; break;
                case 118: offset = 190; break;
                case 119: offset = 101; break;
                case 120: offset = 124; break;
                case 121: offset = 136; break;
                case 122: offset = 120; break;
                case 123: offset = 193; break;
                case 124: offset = 138; break;
                case 125: offset = 205; break;
                case 126: offset = 222; break;
                case 127: offset = 169; break;
                case 128: offset = 140; break;
                case 129: offset = 105; break;
                case 130: offset = 194; break;
                case 131: offset = 90; break;
                case 132: offset = 255; break;
                case 133: offset = 28; break;
                case 134: offset = 34; break;
                case 135: offset = 68; break;
                case 136: offset = 10; break;
                case 137: offset = 183; break;
                case 138: offset = 161; break;
                case 139: offset = 203; break;
                case 140: offset = 2; break;
                case 141: offset = 133; break;
                case 142: offset = 181; break;
                case 143: offset = 37; break;
                case 144: offset = 233; break;
                case 145: offset = 211; break;
                case 146: offset = 226; break;
                case 147: offset = 152; break;
                case 148: offset = 64; break;
                case 149: offset = 88; break;
                case 150: offset = 123; break;
                case 151: offset = 228; break;
                case 152: offset = 162; break;
                case 153: offset = 131; break;
                case 154: offset = 158; break;
                case 155: offset = 0; break;
                case 156: offset = 244; break;
                case 157: offset = 142; break;
                case 158: offset = 195; break;
                case 159: offset = 17; break;
                case 160: offset = 243; break;
                case 161: offset = 51; break;
                case 162: offset = 71; break;
                case 163: offset = 3; break;
                case 164: offset = 189; break;
                case 165: offset = 191; break;
                case 166: offset = 42; break;
                case 167: offset = 56; break;
                case 168: offset = 201; break;
                case 169: offset = 208; break;
                case 170: offset = 218; break;
                case 171: offset = 232; break;
                case 172: offset = 128; break;
                case 173: offset = 227; break;
                case 174: offset = 113; break;
                case 175: offset = 163; break;
                case 176: offset = 237; break;
                case 177: offset = 115; break;
                case 178: offset = 61; break;
                case 179: offset = 29; break;
                case 180: offset = 160; break;
                case 181: offset = 14; break;
                case 182: offset = 121; break;
                case 183: offset = 77; break;
                case 184: offset = 84; break;
                case 185: offset = 79; break;
                case 186: offset = 31; break;
                case 187: offset = 154; break;
                case 188: offset = 166; break;
                case 189: offset = 12; break;
                case 190: offset = 67; break;
                case 191: offset = 202; break;
                case 192: offset = 21; break;
                case 193: offset = 50; break;
                case 194: offset = 15; break;
                case 195: offset = 106; break;
                case 196: offset = 54; break;
                case 197: offset = 180; break;
                case 198: offset = 47; break;
                case 199: offset = 33; break;
                case 200: offset = 35; break;
                case 201: offset = 184; break;
                case 202: offset = 214; break;
                case 203: offset = 110; break;
                case 204: offset = 204; break;
                case 205: offset = 185; break;
                case 206: offset = 83; break;
                case 207: offset = 238; break;
                case 208: offset = 155; break;
                case 209: offset = 36; break;
                case 210: offset = 22; break;
                case 211: offset = 242; break;
                case 212: offset = 96; break;
                case 213: offset = 32; break;
                case 214: offset = 122; break;
                case 215: offset = 93; break;
                case 216: offset = 63; break;
                case 217: offset = 168; break;
                case 218: offset = 11; break;
                case 219: offset = 109; break;
                case 220: offset = 60; break;
                case 221: offset = 250; break;
                case 222: offset = 192; break;
                case 223: offset = 69; break;
                case 224: offset = 44; break;
                case 225: offset = 26; break;
                case 226: offset = 30; break;
                case 227: offset = 148; break;
                case 228: offset = 207; break;
                case 229: offset = 206; break;
                case 230: offset = 229; break;
                case 231: offset = 45; break;
                case 232: offset = 252; break;
                case 233: offset = 86; break;
                case 234: offset = 13; break;
                case 235: offset = 159; break;
                case 236: offset = 100; break;
                case 237: offset = 103; break;
                case 238: offset = 153; break;
                case 239: offset = 239; break;
                case 240: offset = 129; break;
                case 241: offset = 151; break;
                case 242: offset = 132; break;
                case 243: offset = 174; break;
                case 244: offset = 25; break;
                case 245: offset = 172; break;
                case 246: offset = 43; break;
                case 247: offset = 221; break;
                case 248: offset = 59; break;
                case 249: offset = 249; break;
                case 250: offset = 241; break;
                case 251: offset = 91; break;
                case 252: offset = 224; break;
                case 253: offset = 146; break;
                case 254: offset = 55; break;
                default: offset = 147; break;
            }
            int evenKey = (seed & 0xff) - offset;
            if (evenKey < 0)
                evenKey += 256;
            int oddKey = ((seed & 0xffff) >>> 8) - offset;
            if (oddKey < 0)
                oddKey += 256;
            for (int i = 0; i < chars.length; i++) {
                if (i % 2 == 0) {
                    chars[i] = (char) (chars[i] ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (chars[i] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
}
