package app.net.status;

/**
 * 有状态的提供者
 */
public interface StatusProvider extends StateProvider {


}
