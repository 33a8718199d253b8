// Stand-in for the safety capture SDK's page parameters: the card being captured and its switches.
package param;

public class Params {
    public Info info = new Info();

    public static class Info {
        public boolean albumUploadSwitch;
        public String cardName;
    }
}
