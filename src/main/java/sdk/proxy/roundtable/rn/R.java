package sdk.proxy.roundtable.rn;

public final class R {
    private R() {}

    public static final class xml {
        public static final int update_provider_paths = 2131886085;

        private xml() {}
    }

    public static final class string {
        public static final int app_name = 2131689500;

        private string() {}
    }
}
