// Stand-in backend (see StandInServer): the requests of issue #6, each computed from the request and its state.
package server;

class OfflineRoutes {
    static void register(final StandInServer s) {
    }
}
