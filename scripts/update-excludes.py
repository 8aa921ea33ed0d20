#!/usr/bin/env python3
# Keeps build-excludes.txt true: compiles, adds every file that has an error (with its first error as the
# reason), and repeats until the build is clean. --reset first takes back every "does not compile yet" line,
# so files that compile now come in. Run from anywhere: python3 scripts/update-excludes.py [--reset]
import subprocess, re, sys, os
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
reason = 'does not compile yet'
if '--reset' in sys.argv:
    keep=[l for l in open('build-excludes.txt') if 'does not compile yet' not in l]
    open('build-excludes.txt','w').writelines(keep)
for rnd in range(40):
    r = subprocess.run(['mvn','-B','-o','-q','compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('target/update-excludes.log', 'w').write(out)
    files = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = re.match(r'\[ERROR\]\s+(\S+/target/app-src/[^\s:\[]+\.(?:kt|java))[:\[\]\d, ()]*\s*(.*)', line)
        if not m:
            continue
        f = 'src/main/java/' + m.group(1).split('/target/app-src/', 1)[1]
        msg = m.group(2).strip()
        if msg == 'cannot find symbol' and i + 1 < len(lines):
            msg = 'missing ' + re.sub(r'^(\[ERROR\])?\s*symbol:\s*', '', lines[i + 1]).strip()
        if msg.startswith('Some input') or 'deprecat' in msg or 'unchecked' in msg:
            continue
        if not files.get(f):
            files[f] = msg
    if r.returncode == 0:
        print('clean after', rnd); break
    if not files:
        print('failed without file errors'); print(out[-3000:]); break
    with open('build-excludes.txt','a') as f:
        for p in sorted(files):
            why = files[p][:150]
            f.write(f'{p}  {reason}: {why}\n' if why else f'{p}  {reason}\n')
    print('round', rnd, 'excluded', len(files), flush=True)
