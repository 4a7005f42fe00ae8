// Stand-in for RongCloud IMLib's Conversation: the conversation types the app's URIs name.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        /**
         * Only two types here; RongCloud's enum has more, such as GROUP.
         */
        PRIVATE("private"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
