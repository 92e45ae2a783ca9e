// Stand-in for the app's backend, for local runs and tests only: one HTTPS server on 127.0.0.1 that
// answers both names the app uses, the socket.io server (socket-server.example, path /api/socket.io)
// and the file host (tablog.example). Every answer is computed from what it is sent and from
// data.json. A small admin API (/admin/...) lets tests start server-side events. Started by
// tools/stand-in.sh, which makes the certificate and passes STAND_IN_CERT and STAND_IN_KEY.
'use strict';
const crypto = require('crypto');
const fs = require('fs');
const https = require('https');
const path = require('path');
const { Server } = require('socket.io');

const DATA_FILE = path.join(__dirname, 'data.json');
const PORT = Number(process.env.STAND_IN_PORT || 443);
const HOST = process.env.STAND_IN_HOST || '127.0.0.1';
const FILE_HOST = 'https://tablog.example';
// URL prefix -> key prefix in data.files
const FILE_ROUTES = {
  '/api/1.0.0/company/logo/': 'logo/',
  '/api/1.0.0/company/background/': 'background/',
  '/api/1.0.0/ticket/': 'ticket/',
};
const ADMIN_EVENTS = ['emergencyActivateClient', 'emergencyDeactivateClient', 'updateCompany', 'printTicket',
  'newToken', 'actualTokenForClient', 'socketError'];

let data, guests, registered, accepted, printers, tokens, tokenCount;

function load() {
  data = JSON.parse(fs.readFileSync(DATA_FILE, 'utf8'));
  guests = new Map(data.invitations.map((inv) => [inv.guest.id, inv]));
  registered = [];
  accepted = [];
  printers = {};
  tokens = {};
  tokenCount = 0;
}

const log = (...args) => console.log(new Date().toISOString(), ...args);

function fail(code, message) {
  return Object.assign(new Error(message), { code });
}

function entryOf(code) {
  return data.companies.find((c) => c.devices.includes(code));
}

// A device code, or a token this server issued for one.
function deviceOf(codeOrToken) {
  return tokens[codeOrToken] || (entryOf(codeOrToken) ? codeOrToken : null);
}

function findCompany(id) {
  for (const { company } of data.companies) {
    const found = [company, ...(company.companies || [])].find((c) => c.id === Number(id));
    if (found) return found;
  }
  return null;
}

function issueToken(code) {
  const token = crypto.createHash('sha256').update(`${code}:${++tokenCount}`).digest('hex').slice(0, 32);
  tokens[token] = code;
  return token;
}

function now() {
  const d = new Date();
  const p = (n) => String(n).padStart(2, '0');
  return `${d.getFullYear()}-${p(d.getMonth() + 1)}-${p(d.getDate())} ${p(d.getHours())}:${p(d.getMinutes())}:${p(d.getSeconds())}`;
}

// "Anna Maria Host" -> first name "Anna", last name "Maria Host"; blank -> no host.
function hostOf(text) {
  const parts = String(text || '').trim().split(/\s+/).filter(Boolean);
  return parts.length ? { id: null, firstName: parts[0], lastName: parts.slice(1).join(' ') } : null;
}

function guestResponse(rec) {
  const place = findCompany(rec.guest.companyId);
  return {
    guest: rec.guest,
    host: rec.host || null,
    companyId: rec.guest.companyId,
    companyName: place ? place.name : null,
    createdAt: rec.createdAt,
    guestId: String(rec.guest.guestId),
  };
}

function guestById(id) {
  const rec = guests.get(Number(id));
  if (!rec) throw fail(2001, 'Guest does not exist');
  return rec;
}

function remember(list, id) {
  if (!list.includes(id)) list.push(id);
}

function ticketArgs(code) {
  const ticket = Object.keys(data.files).find((k) => k.startsWith('ticket/'));
  return [{ pdf: `${FILE_HOST}/api/1.0.0/${ticket}`, regAppToken: code }];
}

// Answers to the events the app emits; each returns [event, payload] or nothing.
const handlers = {
  getActualCompanyv3(socket) {
    return ['actualCompany', entryOf(socket.data.code).company];
  },
  registerGuest(socket, p) {
    const id = Math.max(0, ...guests.keys()) + 1;
    const companyId = p.companyId != null ? Number(p.companyId) : entryOf(socket.data.code).company.id;
    const rec = {
      guest: {
        id, firstName: p.firstName, lastName: p.lastName, companyName: p.representedCompany,
        acceptedAgreements: true, completedRegistration: true, companyId, guestId: id,
      },
      host: hostOf(p.host),
      comment: p.comment,
      createdAt: now(),
    };
    guests.set(id, rec);
    remember(registered, id);
    return ['registerGuestSuccess', guestResponse(rec)];
  },
  guestQRRegistration(socket, p) {
    const rec = guestById(p.id);
    Object.assign(rec.guest, {
      firstName: p.firstName, lastName: p.lastName, companyName: p.representedCompany, completedRegistration: true,
    });
    if (p.companyId != null) rec.guest.companyId = Number(p.companyId);
    rec.host = hostOf(p.host) || rec.host;
    rec.comment = p.comment;
    remember(registered, rec.guest.id);
    return ['registerGuestSuccess', guestResponse(rec)];
  },
  checkInGuestv2(socket, p) {
    if (!p.code) throw fail(2002, 'Guest code required');
    const inv = data.invitations.find((i) => i.code === p.code);
    if (!inv) throw fail(2001, 'Guest does not exist');
    const { company } = entryOf(socket.data.code);
    if (![company, ...(company.companies || [])].some((c) => c.id === inv.guest.companyId)) {
      throw fail(2008, 'Invitation is for another address');
    }
    return ['checkInGuestSuccess', guestResponse(inv)];
  },
  guestTermsAccepted(socket, p) {
    const rec = guestById(p.id);
    rec.guest.acceptedAgreements = true;
    remember(accepted, rec.guest.id);
    return ['guestTermsAcceptedSuccess', guestResponse(rec)];
  },
  connectPrinterv3(socket, p) {
    const code = deviceOf(p.regAppToken);
    if (!code) throw fail(3003, 'Invalid token');
    printers[code] = p.unique_id;
  },
  disconnectPrinterv3(socket, p) {
    const code = deviceOf(p.regAppToken);
    if (!code) throw fail(3003, 'Invalid token');
    delete printers[code];
  },
};

function onConnection(socket) {
  const given = socket.handshake.query.regAppToken;
  const code = given ? deviceOf(given) : null;
  if (!code) {
    const error = given ? { code: 3003, message: 'Invalid token' } : { code: 3001, message: 'Missing token' };
    log('refused', JSON.stringify(given), error.message);
    socket.emit('socketError', error);
    socket.disconnect(true);
    return;
  }
  socket.data.code = code;
  log('connected', code, socket.id);
  socket.emit('deviceActivated');
  socket.emit('newToken', issueToken(code));
  socket.on('disconnect', (reason) => log('disconnected', code, reason));
  for (const [event, handle] of Object.entries(handlers)) {
    socket.on(event, (arg) => {
      log('<-', code, event, typeof arg === 'string' ? arg : JSON.stringify(arg));
      try {
        const answer = handle(socket, typeof arg === 'string' ? JSON.parse(arg) : arg || {});
        if (answer) socket.emit(...answer);
      } catch (e) {
        log('error', code, event, e.message);
        if (e.code) socket.emit('socketError', { message: e.message, code: e.code });
      }
    });
  }
}

function connectedCodes() {
  return [...new Set([...io.sockets.sockets.values()].map((s) => s.data.code).filter(Boolean))];
}

function state() {
  return {
    connected: connectedCodes(),
    tokens,
    printers,
    registered: registered.map((id) => ({ ...guestResponse(guests.get(id)), comment: guests.get(id).comment })),
    accepted,
  };
}

// POST /admin/emit {event, code?, args?}: sends the event to the sockets of that device (all when no code).
function adminEmit(body) {
  if (!ADMIN_EVENTS.includes(body.event)) throw fail(400, `event must be one of ${ADMIN_EVENTS.join(', ')}`);
  const targets = [...io.sockets.sockets.values()].filter((s) => s.data.code && (!body.code || s.data.code === body.code));
  const sent = targets.map((s) => {
    let args = body.args;
    if (!args && body.event === 'printTicket') args = ticketArgs(s.data.code);
    if (!args && (body.event === 'newToken' || body.event === 'actualTokenForClient')) args = [issueToken(s.data.code)];
    s.emit(body.event, ...(args || []));
    log('->', s.data.code, body.event, JSON.stringify(args || []));
    return { code: s.data.code, args: args || [] };
  });
  return { sent };
}

function reply(res, status, type, body) {
  res.writeHead(status, { 'Content-Type': type });
  res.end(body);
}

function onRequest(req, res) {
  const url = new URL(req.url, 'https://localhost').pathname;
  const route = Object.keys(FILE_ROUTES).find((prefix) => url.startsWith(prefix));
  if (req.method === 'GET' && route) {
    const file = data.files[FILE_ROUTES[route] + decodeURIComponent(url.slice(route.length))];
    log('GET', url, file ? 200 : 404);
    if (!file) return reply(res, 404, 'text/plain', 'Not found');
    return reply(res, 200, file.type, file.base64 != null ? Buffer.from(file.base64, 'base64') : file.text);
  }
  const admin = { 'GET /admin/state': state, 'POST /admin/reset': () => {
    load();
    io.disconnectSockets(true);
    return state();
  }, 'POST /admin/emit': adminEmit }[`${req.method} ${url}`];
  if (!admin) return reply(res, 404, 'text/plain', 'Not found');
  let body = '';
  req.on('data', (chunk) => (body += chunk));
  req.on('end', () => {
    try {
      reply(res, 200, 'application/json', JSON.stringify(admin(body ? JSON.parse(body) : {})));
    } catch (e) {
      reply(res, e.code === 400 ? 400 : 500, 'application/json', JSON.stringify({ message: e.message }));
    }
  });
}

load();
const server = https.createServer({
  cert: fs.readFileSync(process.env.STAND_IN_CERT),
  key: fs.readFileSync(process.env.STAND_IN_KEY),
}, onRequest);
const io = new Server(server, { path: '/api/socket.io', allowEIO3: true });
io.on('connection', onConnection);
server.listen(PORT, HOST, () => log(`stand-in backend listening on https://${HOST}:${PORT}`));
