// Stand-in backend (see StandInServer): the requests of issue #12, each computed from the request and its state.
package server;

class OwnerRoutes {
    static void register(final StandInServer s) {
    }
}
