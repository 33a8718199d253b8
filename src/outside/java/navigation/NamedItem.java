/*
 * Holds an id, a numeric type, a name and a text for a streamable item. The getters and setters
 * only read and assign the public fields, so direct field access and accessor calls see the same
 * values.
 */
package navigation;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import stream.Streamable;

public class NamedItem implements Streamable {
    public int id;
    public int type;
    /**
     * name and text start as empty strings rather than null, and RouteInfo.equals relies on this
     * when it calls equals on name.
     */
    public String name = "";
    public String text = "";

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void read(DataInputStream in) throws Exception {

    }

    @Override
    public void write(DataOutputStream out) throws Exception {

    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return this.type;
    }

    public int getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
