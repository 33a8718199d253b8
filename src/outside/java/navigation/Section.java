/*
 * Route item with a label and a kind, plus kind constants 1 to 4. The default kind 0 matches none
 * of those constants. RouteInfo compares Section lists by calling type.equals and equals on each
 * element.
 */
package navigation;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import stream.Streamable;

public class Section extends RouteItem implements Streamable {
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
    public String label;
    public int kind = 0;

    @Override
    public void read(DataInputStream in) throws Exception {

    }

    @Override
    public void write(DataOutputStream out) throws Exception {

    }
}
