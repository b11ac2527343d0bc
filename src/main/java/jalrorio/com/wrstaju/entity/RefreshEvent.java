package jalrorio.com.wrstaju.entity;

/**
 * EventBus event asking the local video list to rescan its folder.
 */
public class RefreshEvent {
}
