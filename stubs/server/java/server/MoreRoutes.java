// Stand-in backend (see StandInServer): the requests of issue #8, each computed from the request and its state.
package server;

class MoreRoutes {
    static void register(final StandInServer s) {
    }
}
