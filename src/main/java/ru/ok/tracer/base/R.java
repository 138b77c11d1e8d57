package ru.ok.tracer.base;

public final class R {

    private R() {}

    public final static class raw {

        private raw() {}

        public static int rootca_ssl_rsa2022 = 2131820551;

        public static int ru_ok_tracer_keep = 2131820552;
    }
}
