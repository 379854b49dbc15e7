"""Stand-in for the camera's SSH side, for runs on this machine: on 127.0.0.1 at the port in ssh.json beside this
file, it takes that file's password, refuses others, and writes each command it is sent to commands.log instead
of running it, answering exit status 0. Needs Debian's python3-paramiko: /usr/bin/python3 stubs/ssh.py"""
import json, os, socket, threading
import paramiko

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "ssh.json")) as f:
    SETTINGS = json.load(f)
HOST_KEY = paramiko.RSAKey.generate(2048)


class Camera(paramiko.ServerInterface):
    def __init__(self):
        self.ran = threading.Event()

    def get_allowed_auths(self, username):
        return "password"

    def check_auth_password(self, username, password):
        return paramiko.AUTH_SUCCESSFUL if password == SETTINGS["password"] else paramiko.AUTH_FAILED

    def check_channel_request(self, kind, chanid):
        return paramiko.OPEN_SUCCEEDED if kind == "session" else paramiko.OPEN_FAILED_ADMINISTRATIVELY_PROHIBITED

    def check_channel_exec_request(self, channel, command):
        with open(os.path.join(HERE, "commands.log"), "a") as f:
            f.write(command.decode() + "\n")
        self.ran.set()
        return True


def serve(client):
    transport = paramiko.Transport(client)
    transport.add_server_key(HOST_KEY)
    camera = Camera()
    transport.start_server(server=camera)
    channel = transport.accept(30)
    if channel and camera.ran.wait(30):
        channel.send_exit_status(0)
        channel.close()


server = socket.create_server(("127.0.0.1", SETTINGS["port"]))
while True:
    threading.Thread(target=serve, args=(server.accept()[0],), daemon=True).start()
