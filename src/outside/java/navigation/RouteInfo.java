/*
 * Describes one route as plain public state: action label strings, toll state, stage and phase
 * numbers, lists of sections, road segments, lanes and junctions, a guidance object and several
 * text fields. setTollType keeps tollText in step with tollType. equals judges sameness from a
 * chosen subset of scalar and text fields plus the sections and endSections lists. Ids, levels,
 * stages, segments, lanes, junctions, startSections and guidance play no part in it.
 */
package navigation;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

import route.Guidance;
import route.Intersection;
import route.Lane;
import route.RoadSegment;

public class RouteInfo extends NamedItem {
    /**
     * Action label constants written as escaped string literals, shared as public static final
     * values.
     */
    public static final String ACTION_STRAIGHT = "\u76f4\u884c";
    public static final String ACTION_SLIGHT_LEFT = "\u504f\u5de6\u8f6c";
    public static final String ACTION_ENTER_RIGHT_FORK = "\u8fdb\u5165\u53f3\u5c94\u8def";
    public static final String ACTION_BEAR_LEFT_FRONT = "\u5411\u5de6\u524d\u65b9\u884c\u9a76";
    public static final String ACTION_BEAR_RIGHT_FRONT = "\u5411\u53f3\u524d\u65b9\u884c\u9a76";
    public static final String ACTION_ENTER_SIDE_ROAD = "\u8fdb\u5165\u8f85\u8def";
    public static final String ACTION_END = "\u7ec8\u70b9";
    public static final String ACTION_SHARP_RIGHT = "\u53f3\u540e\u8f6c";
    public static final String ACTION_KEEP_RIGHT = "\u9760\u53f3";
    public static final String ACTION_SHARP_LEFT = "\u5de6\u540e\u8f6c";
    public static final String ACTION_KEEP_LEFT = "\u9760\u5de6";
    public static final String ACTION_ENTER_ROUNDABOUT = "\u8fdb\u5165\u73af\u5c9b";
    public static final String ACTION_START = "\u8d77\u70b9";
    public static final String ACTION_ENTER_LEFT_FORK = "\u8fdb\u5165\u5de6\u5c94\u8def";
    public static final String ACTION_ENTER_MAIN_ROAD = "\u8fdb\u5165\u4e3b\u8def";
    public static final String ACTION_TURN_RIGHT = "\u53f3\u8f6c";
    public static final String ACTION_LEFT_U_TURN = "\u5de6\u8f6c\u8c03\u5934";
    public static final String ACTION_ENTER_MIDDLE_FORK = "\u8fdb\u5165\u4e2d\u95f4\u5c94\u8def";
    public static final String ACTION_TURN_LEFT = "\u5de6\u8f6c";
    public static final String ACTION_SLIGHT_RIGHT = "\u504f\u53f3\u8f6c";
    public static final String ACTION_WAYPOINT = "\u9014\u7ecf\u70b9";
    public static final String ACTION_EXIT_MAIN_ROAD = "\u51fa\u4e3b\u8def";
    public static final String ACTION_BEAR_LEFT_BACK = "\u5411\u5de6\u540e\u65b9\u884c\u9a76";
    public static final String ACTION_EXIT_ROUNDABOUT = "\u51fa\u73af\u5c9b";
    public static final String ACTION_BEAR_RIGHT_BACK = "\u5411\u53f3\u540e\u65b9\u884c\u9a76";


    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;


    /**
     * Set this through setTollType, because assigning the field directly leaves tollText
     * unchanged. The default 0 matches the empty tollText.
     */
    public int tollType = 0;
    public int level;

    /**
     * phase takes part in equals; stage does not.
     */
    public int stage;
    public int phase;
    /**
     * Every list field starts null. sections and endSections are compared element by element in
     * equals; startSections is not.
     */
    public ArrayList<Section> sections;
    public ArrayList<Section> startSections;
    public ArrayList<Section> endSections;
    public ArrayList<RoadSegment> roadSegments;
    public ArrayList<RoadSegment> altSegments;
    public ArrayList<Lane> lanes;
    public ArrayList<Intersection> junctions;
    public Guidance guidance;
    public String tollText = "";
    /**
     * note, remark, hint and tip start empty and are all compared in equals. That method calls
     * equals on the argument's values, so these must not be null on the object passed in.
     */
    public String note = "";
    public boolean highlighted = false;
    public String summary;
    public String description;
    public String remark = "";
    public String hint = "";
    public String tip = "";


    public void setGuidance(Guidance guidance) {
        this.guidance = guidance;

    }

    /**
     * Maps tollType 1 and 2 to their own fixed text, and every other value, including 0 and
     * negatives, to an empty string. For example, setTollType(3) stores 3 but clears tollText.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (this.tollType == 1) {
            this.tollText = "\u5168\u8def\u6bb5\u6536\u8d39";
        } else if (this.tollType == 2) {
            this.tollText = "\u90e8\u5206\u8def\u6bb5\u6536\u8d39";
        } else {
            this.tollText = "";
        }
    }


    @Override
    public void read(DataInputStream in) throws Exception {

    }

    public void readExtra(DataInputStream in) throws Exception {

    }

    @Override
    public void write(DataOutputStream out) throws Exception {

    }

    @Override
    public boolean equals(Object o) {
        // A null or non-RouteInfo argument falls back to the inherited Object identity comparison,
        // which returns false for null.
        if (o == null) {
            return super.equals(o);
        }
        if (!(o instanceof RouteInfo)) {
            return super.equals(o);
        }
        RouteInfo other = (RouteInfo) o;
        // Each string comparison calls equals on the other object's field. A null tip, note or
        // hint there throws NullPointerException, while a null on this side just yields false.
        if (((((other.tollType != this.tollType || other.phase != this.phase) || other.type != this.type) || !other.tip.equals(this.tip)) || !other.note.equals(this.note)) || !other.hint.equals(this.hint)) {
            return false;
        }
        if (!other.remark.equals(this.remark)) {
            return false;
        }
        if (!other.name.equals(this.name)) {
            return false;
        }
        // Section lists are only compared when both sides have one
        if (other.sections != null && this.sections != null) {
            // Differing sizes end the check at once, so lists of 2 and 3 sections are unequal
            // without any element being inspected.
            if (other.sections.size() != this.sections.size()) {
                return false;
            }
            for (int i = 0; i < other.sections.size(); i++) {
                Section iSection1 = other.sections.get(i);
                Section iSection2 = this.sections.get(i);
                // A position where both entries are null counts as matching. A null entry against
                // a non-null one makes the routes unequal.
                if (!(iSection1 == null && iSection2 == null)) {
                    if (iSection1 == null) {
                        return false;
                    }
                    if (iSection2 == null) {
                        return false;
                    }
                    // type is checked before the full Section equals, so a type mismatch returns
                    // false without calling it. A null type on the other route's section throws
                    // here.
                    if (!iSection1.type.equals(iSection2.type)) {
                        return false;
                    }
                    if (!iSection1.equals(iSection2)) {
                        return false;
                    }
                }
            }
        }
        // Unlike sections, a missing endSections list on either side ends the comparison as equal.
        // For example, if this has 2 endSections and other has null, the routes are equal provided
        // everything checked above matched.
        if (other.endSections == null || this.endSections == null) {
            return true;
        }
        if (other.endSections.size() != this.endSections.size()) {
            return false;
        }
        // Same per-index rules as for sections: two nulls match, a single null fails, and then
        // both the type and the full Section equality must hold.
        for (int i = 0; i < other.endSections.size(); i++) {
            Section iSection1 = other.endSections.get(i);
            Section iSection2 = this.endSections.get(i);
            if (!(iSection1 == null && iSection2 == null)) {
                if (iSection1 == null) {
                    return false;
                }
                if (iSection2 == null) {
                    return false;
                }
                if (!iSection1.type.equals(iSection2.type)) {
                    return false;
                }
                if (!iSection1.equals(iSection2)) {
                    return false;
                }
            }
        }
        return true;
    }

    public Guidance getGuidance() {
        return this.guidance;
    }
}
