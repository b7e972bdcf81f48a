// Stand-in for the Lorrolor (小能) chat SDK (not served by any registry): only the members this app calls.
package cn.lorrolor.manager.inf.outer;

public interface LorrolorCoreCallback {
    void successed();

    void failed(int errorCode);
}
