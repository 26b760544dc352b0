// Stand-in backend (see StandInServer): the requests of issue #11, each computed from the request and its state.
package server;

class AccountRoutes {
    static void register(final StandInServer s) {
    }
}
