package com.tfedu.fileserver.service;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the maker's file server client: a stored path becomes the file server's URL
 * (setting fileserver.url).
 */
@Service
public class FilePathService {

    @Value("${fileserver.url}")
    private String url;

    public String GetFriendlyURLString(String path) {
        return url.replaceAll("/+$", "") + "/" + path.replaceAll("^/+", "");
    }
}
