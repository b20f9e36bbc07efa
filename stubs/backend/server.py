#!/usr/bin/env python3
"""Replacement for the app's backend (the real one is not reachable here).

Usage: server.py PORT DATA_DIR

Answers every request (GET or POST) for /PATH with the file DATA_DIR/PATH.json, as it is,
with status 200; a path with no file gets 404 and {"code": 404, "msg": ...}. The app reads
an answer as {"code": 200, "msg": "...", "data": ...}. A PUT stores its body at DATA_DIR/PATH
(the object storage the app uploads to). Each request is logged to stderr.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length).decode("utf-8", "replace") if length else ""
        path = self.path.split("?")[0].strip("/")
        file = os.path.realpath(os.path.join(DATA, path + ".json"))
        if file.startswith(DATA + os.sep) and os.path.isfile(file):
            with open(file, "rb") as f:
                status, data = 200, f.read()
        else:
            status, data = 404, json.dumps({"code": 404, "msg": "no answer for /" + path}).encode()
        sys.stderr.write("%s /%s %s -> %d\n" % (self.command, path, body, status))
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = answer

    def do_PUT(self):
        """Object storage (Aliyun OSS put-object): keeps the body at DATA_DIR/PATH."""
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length)
        path = self.path.split("?")[0].strip("/")
        file = os.path.realpath(os.path.join(DATA, path))
        ok = file.startswith(DATA + os.sep)
        if ok:
            os.makedirs(os.path.dirname(file), exist_ok=True)
            with open(file, "wb") as f:
                f.write(body)
        sys.stderr.write("PUT /%s %d bytes -> %d\n" % (path, length, 200 if ok else 403))
        self.send_response(200 if ok else 403)
        self.send_header("ETag", '"%x"' % (hash(body) & 0xffffffff))
        self.send_header("x-oss-request-id", "local")
        self.send_header("Content-Length", "0")
        self.end_headers()

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    DATA = os.path.realpath(sys.argv[2])
    ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler).serve_forever()
