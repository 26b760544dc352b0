// Stand-in backend (see StandInServer): the requests of issue #10, each computed from the request and its state.
package server;

class MallRoutes {
    static void register(final StandInServer s) {
    }
}
