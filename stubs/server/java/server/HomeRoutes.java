// Stand-in backend (see StandInServer): the requests of issue #4, each computed from the request and its state.
package server;

class HomeRoutes {
    static void register(final StandInServer s) {
    }
}
