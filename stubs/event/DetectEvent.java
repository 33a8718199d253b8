// Stand-in for the safety capture SDK's detect event.
package event;

public class DetectEvent {
}
