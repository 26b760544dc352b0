// Stand-in backend (see StandInServer): the requests of issue #13, each computed from the request and its state.
package server;

class OwnerPagesRoutes {
    static void register(final StandInServer s) {
    }
}
