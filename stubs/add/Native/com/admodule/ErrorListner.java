/*
 * Stand-in for the ad module's callback, which no registry serves.
 */
package add.Native.com.admodule;

public interface ErrorListner {

    void onLoaded(String response);

    void onFailed(String e);
}
