// Stand-in for LiveChat's chat-window-android configuration (the library is not served here):
// holds the chat requisites and hands them over as the string extras ChatWindowActivity reads.
package com.livechatinc.inappchat;

import java.util.HashMap;
import java.util.Map;

/** Licence number, group and visitor of one chat window. */
public class ChatWindowConfiguration {
    public static final String KEY_LICENCE_NUMBER = "KEY_LICENCE_NUMBER";
    public static final String KEY_GROUP_ID = "KEY_GROUP_ID";
    public static final String KEY_VISITOR_NAME = "KEY_VISITOR_NAME";
    public static final String KEY_VISITOR_EMAIL = "KEY_VISITOR_EMAIL";

    private final String licenceNumber;
    private final String groupId;
    private final String visitorName;
    private final String visitorEmail;
    private final Map<String, String> customVariables;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, Map<String, String> customVariables) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customVariables = customVariables;
    }

    /** The set values under their extra keys; custom variables under their own names. */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_LICENCE_NUMBER, licenceNumber);
        map.put(KEY_GROUP_ID, groupId);
        if (visitorName != null) map.put(KEY_VISITOR_NAME, visitorName);
        if (visitorEmail != null) map.put(KEY_VISITOR_EMAIL, visitorEmail);
        if (customVariables != null) map.putAll(customVariables);
        return map;
    }
}
