// Stand-in for the download SDK's error type (a host service not rebuilt here); no members are called.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
}
