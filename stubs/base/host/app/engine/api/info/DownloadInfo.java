// Stand-in for the ad SDK's downloader (DownloadInfo): type name only; the own appdownloader interfaces pass it around.
package base.host.app.engine.api.info;

public class DownloadInfo {
}
