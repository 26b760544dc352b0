// Stand-in backend (see StandInServer): the requests of issue #7, each computed from the request and its state.
package server;

class ExamRoutes {
    static void register(final StandInServer s) {
    }
}
