/*
 * One server from network.json, and NetworkItemBindingImpl shows its name and address.
 */
package net.talbedor.lvcnrv2.data.remote.model;

public class Server {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
