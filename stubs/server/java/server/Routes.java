// Stand-in backend (see StandInServer): the requests it answers, each computed from the request and its state.
package server;

class Routes {
    static void register(final StandInServer s) {
        s.routes.put("home/getMcryptKey", request -> s.keyHex());
    }
}
