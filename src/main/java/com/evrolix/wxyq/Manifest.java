package com.evrolix.wxyq;

public final class Manifest {
    public static final class permission {
        /**
         * Full permission name, prefixed with the app package com.evrolix.wxyq.
         */
        public static final String JPUSH_MESSAGE = "com.evrolix.wxyq.permission.JPUSH_MESSAGE";
    }
}
