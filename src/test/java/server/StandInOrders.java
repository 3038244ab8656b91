package server;

/** Lets a test mark a course order paid in the backend stand-in, which no HTTP route can do; the returned action undoes it. */
public final class StandInOrders {

    private StandInOrders() {
    }

    /** The user's (by phone) order of the course is paid ("1") until the returned action runs. */
    public static Runnable payCourse(BackendServer server, String phone, String courseId) {
        return server.api().courseList.paidForTest(phone, courseId);
    }
}
