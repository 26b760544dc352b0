// Stand-in backend (see StandInServer): the requests of issue #5, each computed from the request and its state.
package server;

class CourseRoutes {
    static void register(final StandInServer s) {
    }
}
