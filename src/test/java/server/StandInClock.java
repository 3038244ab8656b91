package server;

/** Moves the backend stand-in's clock for tests of codes and seeds that expire. */
public final class StandInClock {

    private StandInClock() {
    }

    /** Every SMS code issued before this call is past its lifetime afterwards. */
    public static void expireCodes(BackendServer server) {
        server.api().clockOffsetMs = Api.CODE_TTL_MS + 1000;
    }

    /** Moves the stand-in's clock forward, as if that much time had passed (reset puts it back). */
    public static void advance(BackendServer server, long ms) {
        server.api().clockOffsetMs += ms;
    }

    public static void reset(BackendServer server) {
        server.api().clockOffsetMs = 0;
    }
}
