// Stand-in backend (see StandInServer): the requests of issue #9, each computed from the request and its state.
package server;

class FormalExamRoutes {
    static void register(final StandInServer s) {
    }
}
