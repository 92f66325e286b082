// Stand-in for the download SDK's task record (a host service not rebuilt here); no members are called.
package base.host.app.engine.api.info;

public class DownloadInfo {
}
